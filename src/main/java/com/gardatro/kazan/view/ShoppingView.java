/*
 * Shows a list of shopping entries taken from the same JingdianBean store and opens ShopActivity
 * with the tapped row's position. When the view is constructed, it inflates the shared list
 * layout, keeps only rows of type 4, and seeds and saves the four built-in entries from getData if
 * the store has none of that type. The filtered list is then bound through a JingdianAdapter, and
 * a click listener is set.
 */
package com.gardatro.kazan.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.ShopActivity;
import com.gardatro.kazan.adapter.JingdianAdapter;
import com.gardatro.kazan.bean.JingdianBean;
import com.gardatro.kazan.widget.XListViewSimple;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物的自定义View 
 */
public class ShoppingView extends LinearLayout{
	private Context mContext;
	private List<JingdianBean> datas;
	private XListViewSimple lv;
	private JingdianAdapter adapter;
	private View view;
	private Intent it;
	/**
	 * Indexed by entry position in getData, so it needs at least as many values as there are
	 * entries, which is four here.
	 */
	private int[] imgNums = {2,4,4,3};
	public ShoppingView(Context context) {
		this(context,null);
	}

	public ShoppingView(Context context, AttributeSet attrs) {
		this(context,attrs,0);
	}

	public ShoppingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		inflateView();
	}
	
	private View inflateView(){
		view = View.inflate(mContext, R.layout.fragment_lv, this);
		lv = (XListViewSimple) view.findViewById(R.id.lv_jingdian);
		initData();
		// The adapter and the list view share the same list instance built by initData.
		if(datas != null){
			adapter = new JingdianAdapter(getContext(), datas);
			lv.setAdapter(adapter);
		}
		initListener();
		return view;
	}
	private void initListener() {
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				it = new Intent(getContext(),
						ShopActivity.class);
				// The extra key "position" matches the one RestaurantView uses, and here it
				// carries the row index to ShopActivity.
				it.putExtra("position",position);
				getContext().startActivity(it);
			}
		});
	}
	private void initData() {
		datas = new ArrayList<JingdianBean>();
		//查询数据，判断是不是为空
		List<JingdianBean> jingdianBeans = JingdianBean.listAll(JingdianBean.class);
		// A null or empty store means nothing has been saved yet, so the built-in list is used and
		// saved as a whole.
		if(jingdianBeans!=null && jingdianBeans.size()!=0){
			datas.clear();
			//遍历出本类型的数据
			for (int i = 0; i < jingdianBeans.size(); i++) {
				// Type 4 is the value getData stamps on its entries, so this filter picks out
				// exactly what this view saved earlier.
				if(jingdianBeans.get(i).getType()==4){
					datas.add(jingdianBeans.get(i));
				}
			}
			//判断其中有没有数据
			if(datas!=null && datas.size()==0){
				// This branch runs only when the store holds other types but no shopping rows.
				datas.addAll(getData());
				for (int i = 0; i < datas.size(); i++) {
					datas.get(i).save();
				}
			}
		}else{
			datas = getData();
			for (int i = 0; i < datas.size(); i++) {
				datas.get(i).save();
			}
		}
	}
	/**
	 * Each call builds fresh beans. Entry i gets position i, type 4 and imgNums[i]; for example,
	 * the last entry gets position 3 and imgNum 3.
	 */
	public List<JingdianBean> getData() {
		List<JingdianBean> mBeans = new ArrayList<JingdianBean>();
		mBeans.add(new JingdianBean(R.drawable.kazan_gw01,"喀山古姆百货商店","ГУМ","百货商场",5));
		mBeans.add(new JingdianBean(R.drawable.kazan_gw03,"喀山库尔斯顿购物休闲娱乐中心","ГТРК «Корстон-Казань»","综合购物中心",4));
		mBeans.add(new JingdianBean(R.drawable.kazan_gw07,"金环休闲购物中心","ТРК \"Кольцо\"","购物中心",5));
		mBeans.add(new JingdianBean(R.drawable.kazan_gw11,"市中心购物娱乐中心","ТРК Сити Центр","购物和娱乐中心",5));
		for (int i = 0; i < mBeans.size(); i++) {
			mBeans.get(i).setPosition(i);
			mBeans.get(i).setType(4);
			mBeans.get(i).setImgNum(imgNums[i]);
		}
		return mBeans;
	}
}
