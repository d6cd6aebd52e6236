/*
 * Builds the main screen from five fragments in a pager backed by a FragmentPagerAdapter, with
 * five image buttons acting as tabs. A tab click selects the matching button and moves the pager
 * to that button's index. Because of this, ibData and mFragments are matched by position and must
 * keep the same order. Pressing back exits only on a second press within 2000 ms, which also ends
 * LoginActivity.
 */
package com.gardatro.kazan.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;
import com.gardatro.kazan.fragment.CityIntroductFragment;
import com.gardatro.kazan.fragment.CollectFragment;
import com.gardatro.kazan.fragment.GooglveFragment;
import com.gardatro.kazan.fragment.HomeFragment;
import com.gardatro.kazan.fragment.MoreFragment;
import com.gardatro.kazan.login.LoginActivity;
import com.gardatro.kazan.widget.MViewPager;
import com.gardatro.kazan.widget.ViewPagerScroller;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

	private ImageButton ib1, ib2, ib3, ib4, ib5;
	private List<ImageButton> ibData = new ArrayList<ImageButton>();
	private MViewPager mViewPager;
	private FragmentManager fm;
	private FragmentTransaction ft;
	private List<Fragment> mFragments;
	private FragmentPagerAdapter fpAdapter;
	private HomeFragment homeFragment;
	private GooglveFragment glFragment;
	private CityIntroductFragment ciFragment;
	private CollectFragment collectFragment;
	private MoreFragment moreFragment;
	private Context mContext;
	private ViewPagerScroller vpScroller;
	private long exitTime = 0;
	private LinearLayout llMain;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main2);
		getSupportActionBar().hide();
		mContext = this;
		App.putInt("time",1500);
		fm = getSupportFragmentManager();
		ib1 = (ImageButton) findViewById(R.id.rb_city2);
		ib2 = (ImageButton) findViewById(R.id.rb_cityIntroduct2);
		ib3 = (ImageButton) findViewById(R.id.rb_try2);
		ib4 = (ImageButton) findViewById(R.id.rb_collect2);
		ib5 = (ImageButton) findViewById(R.id.rb_more2);
		// Marks the first tab as selected to match the pager's first page, item 0.
		ib1.setSelected(true);
		ibData.add(ib1);
		ibData.add(ib2);
		ibData.add(ib3);
		ibData.add(ib4);
		ibData.add(ib5);
		mViewPager = (MViewPager) findViewById(R.id.vp_main);
		initPager();
		initListener();
		// The scroller gets a duration of 0 before initViewPagerScroll attaches it to mViewPager.
		vpScroller = new ViewPagerScroller(this);
		vpScroller.setScrollDuration(0);
		vpScroller.initViewPagerScroll(mViewPager);
	}

	private void initListener() {

	}

	@Override
	protected boolean isSupportSwipeBack() {
		// Turns off the BaseActivity swipe-back hook for this screen.
		return false;
	}

	/**
	 * 
	 * @Description 初始化ViewPager，设置适配器
	 */
	private void initPager() {
		mFragments = new ArrayList<Fragment>();
		homeFragment = new HomeFragment(fm);
		glFragment = new GooglveFragment();
		ciFragment = new CityIntroductFragment();
		collectFragment = new CollectFragment(fm);
		moreFragment = new MoreFragment(fm);
		mFragments.add(homeFragment);
		mFragments.add(ciFragment);
		mFragments.add(glFragment);
		mFragments.add(collectFragment);
		mFragments.add(moreFragment);
		// getItem returns the fragments already built above rather than new ones, so this list
		// holds the only instance of each page, and getCount is 5.
		fpAdapter = new FragmentPagerAdapter(fm) {
			@Override
			public Fragment getItem(int position) {
				return mFragments.get(position);
			}

			@Override
			public int getCount() {
				return mFragments.size();
			}
		};
		mViewPager.setAdapter(fpAdapter);
	}

	/**
	 * 页签点击事件
	 */
	public void onClick(View view) {
		// Only the clicked button ends up selected. A view that is not in ibData deselects every
		// button and leaves the page unchanged.
		for (int i = 0; i < ibData.size(); i++) {
			if (view == ibData.get(i)) {
				ibData.get(i).setSelected(true);
				mViewPager.setCurrentItem(i);
			} else {
				ibData.get(i).setSelected(false);
			}
		}
	}

	/**
	 * @Description 点击back键，退出程序
	 */
	@Override
	public void onBackPressed() {
		exitApp();
	}

	public void exitApp() {
		// exitTime starts at 0, so the first press always shows the toast. For example, a press at
		// time t stores t; a second press at t+1500 exits, while one at t+2500 shows the toast
		// again and stores the new time.
		if (System.currentTimeMillis() - exitTime > 2000) {
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			exitTime = System.currentTimeMillis();
		} else {
			// Ends the login screen as well as this one, so the app closes instead of returning to
			// login.
			LoginActivity.endSelf();
			finish();
		}
	}

}
