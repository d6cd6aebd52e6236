/*
 * Shows the eight category fragments as pages of a ViewPager driven by a CategoryTabStrip, with a
 * title line above. The start page comes from the "position" extra, default 1, and indexes titles
 * and mFragments, which share one order. initPager builds the adapter, opens the pager at that
 * page and binds the strip. The strip then reports page changes through onCheck, which updates the
 * title.
 */
package com.gardatro.kazan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;
import com.gardatro.kazan.fragment.GrogshopFragment;
import com.gardatro.kazan.fragment.HolidayFragment;
import com.gardatro.kazan.fragment.JingdianFragment;
import com.gardatro.kazan.fragment.RestaurantFragment;
import com.gardatro.kazan.fragment.ShoppingFragment;
import com.gardatro.kazan.fragment.TrafficFragment;
import com.gardatro.kazan.fragment.XianluFragment;
import com.gardatro.kazan.fragment.YuleFragment;
import com.gardatro.kazan.widget.CategoryTabStrip;
import com.gardatro.kazan.widget.ViewPagerScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 
 * 顶部标签界面
 * 
 */
public class CategoryActivity extends BaseActivity implements CategoryTabStrip.OnPagerPosition {
	private CategoryTabStrip tabs;
	private ViewPager vp;
	private TextView tvHead;
	private Intent it;
	private FragmentPagerAdapter fpAdapter;
	private List<Fragment> mFragments;
	private int position;
	private String[] titles = new String[] { "线路", "景点", "酒店", "餐厅", "购物",
			"娱乐", "交通", "节日" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_categorytabstrip);
		this.getSupportActionBar().hide();
		tabs = (CategoryTabStrip) findViewById(R.id.category_strip);
		vp = (ViewPager) findViewById(R.id.vp_category);
		tvHead = (TextView) findViewById(R.id.tv_circuitTitle);
		it = getIntent();
		// A value outside 0 to 7 makes titles[position] throw.
		position = it.getIntExtra("position", 1);
		tvHead.setText(titles[position]);
		initPager();
	}

	private void initPager() {
		mFragments = new ArrayList<Fragment>();// 创建Fragment集合并把8个Fragment添加进集合中
		mFragments.add(new XianluFragment());
		mFragments.add(new JingdianFragment());
		mFragments.add(new GrogshopFragment());
		mFragments.add(new RestaurantFragment());
		mFragments.add(new ShoppingFragment());
		mFragments.add(new YuleFragment());
		mFragments.add(new TrafficFragment());
		mFragments.add(new HolidayFragment());
		// 初始化Adapter，通过getSupportFragmentManager()获取当前context绑定的FragmentManager
		fpAdapter = new FragmentPagerAdapter(this.getSupportFragmentManager()) {

			@Override
			public Fragment getItem(int position) {
				return mFragments.get(position);
			}

			// Left empty, so pages leaving the offscreen window are not detached the way
			// FragmentPagerAdapter normally detaches them.
			@Override
			public void destroyItem(ViewGroup container, int position,
					Object object) {

			}

			@Override
			public int getCount() {
				return mFragments.size();
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}
		};

		vp.setAdapter(fpAdapter);
		vp.setCurrentItem(position);
		// 每切换一页要显示几页
		vp.setOffscreenPageLimit(0);
		// 绑定TabStrip
		tabs.setViewPager(vp);
		// Registers this activity so onCheck receives the strip's page index.
		tabs.setOnPagerPosition(this);

		// 控制滑动速度
		ViewPagerScroller vpScroller = new ViewPagerScroller(this);
		vpScroller.setScrollDuration(0);
		vpScroller.initViewPagerScroll(vp);
	}

	@Override
	public void onCheck(int position) {
		tvHead.setText(titles[position]);// 设置点击不同的标签显示不同的标头
	}
}
