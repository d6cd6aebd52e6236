/*
 * A LinearLayout that lists hotel entries and opens HotelActivity when one is tapped. On
 * construction it reads every stored JingdianBean and keeps those of type 2. When there are none,
 * it seeds and saves the built-in list from getData. The result feeds a JingdianAdapter.
 */
package com.gardatro.kazan.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.HotelActivity;
import com.gardatro.kazan.adapter.JingdianAdapter;
import com.gardatro.kazan.bean.JingdianBean;
import com.gardatro.kazan.widget.XListViewSimple;

import java.util.ArrayList;
import java.util.List;

public class GrogshopView extends LinearLayout{
	private Context mContext;
	private View view;
	private XListViewSimple lv;
	private JingdianAdapter adapter;
	private List<JingdianBean> datas;
	private Intent it;
	/**
	 * Indexed by position in getData, so it needs one entry per bean there, eleven now; adding a
	 * hotel without extending it throws ArrayIndexOutOfBoundsException.
	 */
	private int[] imgNums = {12,8,8,8,6,8,8,8,0,6,6};    //每个目录下的图片数量

	public GrogshopView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		inflateView();
	}

	public GrogshopView(Context context) {
		this(context, null);
	}

	public GrogshopView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public View inflateView(){
		view = inflate(mContext, R.layout.fragment_lv, this);
		lv = (XListViewSimple) view.findViewById(R.id.lv_jingdian);
		initData();
		if(datas != null){
			adapter = new JingdianAdapter(getContext(),datas);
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
				it = new Intent(getContext(), HotelActivity.class);
				// Only the row position is passed on; no bean id or name goes with it.
				it.putExtra("position", position);
				getContext().startActivity(it);
			}
		});
	}

	private void initData() {
		datas = new ArrayList<JingdianBean>();
		List<JingdianBean> jingdianBeans = JingdianBean.listAll(JingdianBean.class);
		// An empty table means first launch: the eleven defaults become the list and each is saved
		// with type 2.
		if(jingdianBeans==null || jingdianBeans.size()==0){
			datas = getData();
			for (int i = 0; i < datas.size(); i++) {
				datas.get(i).save();
			}
		}else{
			datas.clear();
			for (int i = 0; i < jingdianBeans.size(); i++) {
				// Rows of other types are skipped; type 2 is the type getData stamps on its
				// hotels.
				if(jingdianBeans.get(i).getType()==2){
					datas.add(jingdianBeans.get(i));
				}
			}
			// Stored rows exist but none are type 2, so the defaults are added to the list and
			// saved here as well.
			if(datas!=null && datas.size()==0){
				datas.addAll(getData());
				for (int i = 0; i < datas.size(); i++) {
					datas.get(i).save();
				}
			}
		}
	}

	public List<JingdianBean> getData(){
		List<JingdianBean> mBeans = new ArrayList<JingdianBean>();
		mBeans.add(new JingdianBean(R.drawable.kazan_ht01, "喀山市中心华美达酒店 ", "Рамада Казань Сити Центр", "酒店" , 5));
		mBeans.add(new JingdianBean(R.drawable.kazan_ht13, "哈雅尔酒店 ", "Хаял Отель", "酒店" , 4));
		mBeans.add(new JingdianBean(R.drawable.kazan_ht21, "喀山雷迪森公园酒店 ", "Парк Инн Рэдиссон Казань", "酒店" , 5));
		mBeans.add(new JingdianBean(R.drawable.kazan_ht29, "喀山克里姆林宫万豪酒店 ", "Отель Кортъярд Марриотт Казань Кремль", "酒店" , 5));
		mBeans.add(new JingdianBean(R.drawable.kazan_ht37, "美丽华酒店 ", "Отель Мираж", "五星级" , 5));
		mBeans.add(new JingdianBean(R.drawable.kazan_ht43, "剧院公馆酒店 ", "Особняк на Театральной", "三星级" , 3));
		mBeans.add(new JingdianBean(R.drawable.kazan_ht51, "欧洲宾馆 ", "Отель Европа", "三星级" , 5));
		mBeans.add(new JingdianBean(R.drawable.kazan_ht59, "鞑靼庄园酒店 ", "Татарская Усадьба", "其他" , 3));
		mBeans.add(new JingdianBean(R.drawable.kazan_ht66, "莫斯科酒店 ", "Отель Московская", "其他" , 2));
		mBeans.add(new JingdianBean(R.drawable.kazan_ht67, "大学街",  "Aparments on the Univeritetskaya 5", "公寓" , 2));
		mBeans.add(new JingdianBean(R.drawable.kazan_ht73, "阿尔马兹旅馆"," Almaz Hotel", "青年旅社" , 2));
		// Position, type 2 and image count are stamped in list order, and position i picks
		// imgNums[i].
		for (int i = 0; i < mBeans.size(); i++) {
			mBeans.get(i).setPosition(i);
			mBeans.get(i).setType(2);
			mBeans.get(i).setImgNum(imgNums[i]);
		}
		return mBeans;

	}


}
