/*
 * Shows a list of restaurant entries read from a persistent store of JingdianBean rows and opens
 * RestaurantActivity when an entry is tapped. The constructor inflates the list layout into this
 * view, loads the rows whose type is 3 and, if there are none, builds the built-in entries from
 * getData and saves them. The resulting list feeds a JingdianAdapter. ShoppingView reads the same
 * store, so each view filters by its own type value.
 */
package com.gardatro.kazan.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.RestaurantActivity;
import com.gardatro.kazan.adapter.JingdianAdapter;
import com.gardatro.kazan.bean.JingdianBean;
import com.gardatro.kazan.widget.XListViewSimple;

import java.util.ArrayList;
import java.util.List;

public class RestaurantView extends LinearLayout{
	private Context mContext;
	private List<JingdianBean> datas;
	private XListViewSimple lv;
	private JingdianAdapter adapter;
	private View view;
	private Intent it;
	/**
	 * One value per entry of getData, taken by index. Its length must be at least the number of
	 * entries built there, or the lookup throws ArrayIndexOutOfBoundsException.
	 */
	private int[] imgNums = {8,4,8,4,8,5,4,5};
	public RestaurantView(Context context) {
		this(context,null);
	}

	public RestaurantView(Context context, AttributeSet attrs) {
		this(context,attrs,0);
	}

	public RestaurantView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		inflateView();
	}
	
	private View inflateView(){
		// Passing this as the root attaches the inflated layout to this view, and the call returns
		// this view itself.
		view = View.inflate(mContext, R.layout.fragment_lv, this);
		lv = (XListViewSimple) view.findViewById(R.id.lv_jingdian);
		initData();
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
						RestaurantActivity.class);
				// The tapped row's position is passed under the key "position" so the activity can
				// choose which entry to show.
				it.putExtra("position",position);
				getContext().startActivity(it);
			}
		});
	}
	private void initData() {
		datas = new ArrayList<JingdianBean>();
		//查询数据，判断是不是为空
		List<JingdianBean> jingdianBeans = JingdianBean.listAll(JingdianBean.class);
		// When the store is null or empty, the whole built-in list is used and saved.
		if(jingdianBeans!=null && jingdianBeans.size()!=0){
			datas.clear();
			//遍历出本类型的数据
			for (int i = 0; i < jingdianBeans.size(); i++) {
				if(jingdianBeans.get(i).getType()==3){
					datas.add(jingdianBeans.get(i));
				}
			}
			//判断其中有没有数据
			if(datas!=null && datas.size()==0){
				datas.addAll(getData());
				for (int i = 0; i < datas.size(); i++) {
					// Saving each entry makes the next construction find type 3 rows and skip
					// seeding, so entries are not duplicated.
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
	 * Builds new, unsaved beans on every call. Each bean gets position equal to its list index,
	 * type 3, and the imgNums value at that index; for example, the fourth entry gets position 3
	 * and imgNum 4.
	 */
	public List<JingdianBean> getData() {
		List<JingdianBean> mBeans = new ArrayList<JingdianBean>();
		mBeans.add(new JingdianBean(R.drawable.kazan_ct01,"大棕熊烧烤吧","Гриль-бар Brown Bear Grill","西餐",5));
		mBeans.add(new JingdianBean(R.drawable.kazan_ct09,"金字塔文化娱乐中心","Культурно-развлекательный комплекс «Пирамида»","国际菜",5));
		mBeans.add(new JingdianBean(R.drawable.kazan_ct13,"“鞑靼庄园”酒店","Ресторанно-гостиничный комплекс «Татарская усадьба»","西餐、意菜、鞑靼菜、俄菜",5));
		mBeans.add(new JingdianBean(R.drawable.kazan_ct21,"罗曼餐厅","Ресторан «Пашмир»","西餐",4));
		mBeans.add(new JingdianBean(R.drawable.kazan_ct25,"帕什米尔餐厅","Ресторан «Пашмир»","西餐、鞑靼菜",5));
		mBeans.add(new JingdianBean(R.drawable.kazan_ct33,"特洛菲伊餐厅","Ресторан «Трофей»","西餐",4));
		mBeans.add(new JingdianBean(R.drawable.kazan_ct38,"福雷斯特餐厅","Ресторан ForRest","欧洲菜、鞑靼餐",3));
		mBeans.add(new JingdianBean(R.drawable.kazan_ct42,"唐都酒家","Ресторан Танду","中餐",4));
		for (int i = 0; i < mBeans.size(); i++) {
			mBeans.get(i).setPosition(i);
			mBeans.get(i).setType(3);
			mBeans.get(i).setImgNum(imgNums[i]);
		}
		return mBeans;
	}
}
