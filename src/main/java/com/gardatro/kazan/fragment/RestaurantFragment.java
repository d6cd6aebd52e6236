/*
 * Lists restaurants from the persisted JingdianBean records of type 3 and opens RestaurantActivity
 * with the tapped row's position. When storage holds no type-3 records, the built-in list from
 * getData is saved and shown instead.
 */
package com.gardatro.kazan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.RestaurantActivity;
import com.gardatro.kazan.adapter.JingdianAdapter;
import com.gardatro.kazan.bean.JingdianBean;
import com.gardatro.kazan.widget.XListViewSimple;

import java.util.ArrayList;
import java.util.List;

public class RestaurantFragment extends Fragment {
	private View view;
	private XListViewSimple lv;
	private JingdianAdapter adapter;
	private List<JingdianBean> datas;
	private Intent it;
	
	/**
	 * Image count for each built-in entry by index in getData. It needs at least as many values as
	 * getData creates entries (8), or the loop there goes out of bounds.
	 */
	private int[] imgNums = {8,4,8,4,8,5,4,5};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_lv, null);
		lv = (XListViewSimple) view.findViewById(R.id.lv_jingdian);
		initData();

		if (datas != null) {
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
				it = new Intent(getContext(), RestaurantActivity.class);
				// Passes the row position from the list, not the bean's stored position field.
				it.putExtra("position", position);
				getContext().startActivity(it);
			}
		});
	}

	private void initData() {
		datas = new ArrayList<JingdianBean>();
		List<JingdianBean> jingdianBeans = JingdianBean
				.listAll(JingdianBean.class);
		// Empty storage: the built-in list is used and every entry is saved, so the next load
		// reads it back.
		if (jingdianBeans == null || jingdianBeans.size() == 0) {
			datas = getData();
			for (int i = 0; i < datas.size(); i++) {
				datas.get(i).save();
			}
		} else if (jingdianBeans != null && jingdianBeans.size() != 0) {
			// Storage holds records, so only the type-3 ones are kept. If storage holds only other
			// types, for example type 1, none match, and the 8 built-in restaurants are added and
			// saved.
			datas.clear();
			for (int i = 0; i < jingdianBeans.size(); i++) {
				if (jingdianBeans.get(i).getType() == 3) {
					datas.add(jingdianBeans.get(i));
				}
			}
			if (datas != null && datas.size() == 0) {
				datas.addAll(getData());
				for (int i = 0; i < datas.size(); i++) {
					datas.get(i).save();
				}
			}
		}
	}

	/**
	 * Builds new, unsaved beans on each call. Each one's list index becomes its position, its type
	 * is set to 3, and its image count comes from imgNums at that index.
	 */
	public List<JingdianBean> getData() {
		List<JingdianBean> mBeans = new ArrayList<JingdianBean>();
		mBeans.add(new JingdianBean(R.drawable.kazan_ct01, "大棕熊烧烤吧",
				"Гриль-бар Brown Bear Grill", "西餐", 5));
		mBeans.add(new JingdianBean(
				R.drawable.kazan_ct09,
				"金字塔文化娱乐中心",
				"Культурно-развлекательный комплекс «Пирамида»",
				"国际菜", 5));
		mBeans.add(new JingdianBean(
				R.drawable.kazan_ct13,
				"“靼鞑庄园”酒店",
				"Ресторанно-гостиничный комплекс «Татарская усадьба»",
				"西餐、意菜、靼鞑菜、俄菜", 5));
		mBeans.add(new JingdianBean(R.drawable.kazan_ct21, "罗曼餐厅",
				"Ресторан «Пашмир»", "西餐", 4));
		mBeans.add(new JingdianBean(R.drawable.kazan_ct25, "帕什米尔餐厅",
				"Ресторан «Пашмир»", "西餐、靼鞑菜", 5));
		mBeans.add(new JingdianBean(R.drawable.kazan_ct33, "特洛菲伊餐厅",
				"Ресторан «Трофей»", "西餐", 4));
		mBeans.add(new JingdianBean(R.drawable.kazan_ct38, "福雷斯特餐厅",
				"Ресторан ForRest", "欧洲菜、靼鞑餐", 3));
		mBeans.add(new JingdianBean(R.drawable.kazan_ct42, "唐都酒家",
				"Ресторан Танду", "中餐", 4));

		for (int i = 0; i < mBeans.size(); i++) {
			mBeans.get(i).setPosition(i);
			mBeans.get(i).setType(3);
			mBeans.get(i).setImgNum(imgNums[i]);
		}
		return mBeans;
	}

}
