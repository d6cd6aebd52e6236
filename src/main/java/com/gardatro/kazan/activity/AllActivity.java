/*
 * Shows one of eight category fragments under a horizontal strip of tab buttons, with a title line
 * above. Buttons, fragments and titles share one index, so btnDatas, mFragments and titles must
 * stay in the same order. onCreate reads the start index from the "position" extra, selects that
 * tab and fragment, and for indexes 5 and up scrolls the strip to its right end. Each later tap
 * goes through onClick, which swaps the fragment, sets the title and scrolls the tapped tab into
 * view.
 */
package com.gardatro.kazan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.fragment.GrogshopFragment;
import com.gardatro.kazan.fragment.HolidayFragment;
import com.gardatro.kazan.fragment.JingdianFragment;
import com.gardatro.kazan.fragment.RestaurantFragment;
import com.gardatro.kazan.fragment.ShoppingFragment;
import com.gardatro.kazan.fragment.TrafficFragment;
import com.gardatro.kazan.fragment.XianluFragment;
import com.gardatro.kazan.fragment.YuleFragment;
import com.gardatro.kazan.util.UtilScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 
 * 顶部标签界面
 * 
 */
public class AllActivity extends FragmentActivity implements View.OnClickListener {
	private HorizontalScrollView scrollview;
	private LinearLayout tabsContainer;
	private FrameLayout fl;
	private Button btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8;
	private TextView tvHead;
	private String[] titles = new String[] { "线路", "景点", "酒店", "餐厅", "购物",
			"娱乐", "交通", "节日" };
	private Intent it;
	private int position;
	private List<Button> btnDatas;
	private FragmentManager fm;
	/**
	 * Shared by onClick, which begins and commits a fresh transaction on each tap.
	 */
	private FragmentTransaction ft;
	private List<Fragment> mFragments;
	/**
	 * Pixels left of the chosen tab that stay visible after scrolling to it; a raw pixel count,
	 * not scaled by screen density.
	 */
	private int scrollOffset = 52;
	private int lastScrollX = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_frame);
		fm = getSupportFragmentManager();// 获取Fragment管理器
		tvHead = (TextView) findViewById(R.id.tv_circuitTitle);
		scrollview = (HorizontalScrollView) findViewById(R.id.hsv_tab);
		tabsContainer = (LinearLayout) findViewById(R.id.ll_tab);
		fl = (FrameLayout) findViewById(R.id.fl_container);
		btn1 = (Button) findViewById(R.id.btn_horizontal_xl);
		btn2 = (Button) findViewById(R.id.btn_horizontal_jd);
		btn3 = (Button) findViewById(R.id.btn_horizontal_jiudian);
		btn4 = (Button) findViewById(R.id.btn_horizontal_ct);
		btn5 = (Button) findViewById(R.id.btn_horizontal_gw);
		btn6 = (Button) findViewById(R.id.btn_horizontal_yl);
		btn7 = (Button) findViewById(R.id.btn_horizontal_jt);
		btn8 = (Button) findViewById(R.id.btn_horizontal_jr);
		btnDatas = new ArrayList<Button>();
		btnDatas.add(btn1);
		btnDatas.add(btn2);
		btnDatas.add(btn3);
		btnDatas.add(btn4);
		btnDatas.add(btn5);
		btnDatas.add(btn6);
		btnDatas.add(btn7);
		btnDatas.add(btn8);
		btn1.setOnClickListener(this);
		btn2.setOnClickListener(this);
		btn3.setOnClickListener(this);
		btn4.setOnClickListener(this);
		btn5.setOnClickListener(this);
		btn6.setOnClickListener(this);
		btn7.setOnClickListener(this);
		btn8.setOnClickListener(this);
		mFragments = new ArrayList<Fragment>();// 创建Fragment集合并把8个Fragment添加进集合中
		mFragments.add(new XianluFragment());
		mFragments.add(new JingdianFragment());
		mFragments.add(new GrogshopFragment());
		mFragments.add(new RestaurantFragment());
		mFragments.add(new ShoppingFragment());
		mFragments.add(new YuleFragment());
		mFragments.add(new TrafficFragment());
		mFragments.add(new HolidayFragment());
		it = getIntent();// 获取上一个页面传过来的值
		// Defaults to 0, the first tab; a value outside 0 to 7 makes titles[position] throw.
		position = it.getIntExtra("position", 0);
		tvHead.setText(titles[position]);// 设置点击不同的标签显示不同的标头
		setDefaultFragment(position);// 设置点击的哪个默认显示哪个Fragment
		// Tabs 5 to 7 sit at the far end of the strip, so the strip is scrolled there to keep the
		// selected tab in view.
		if (position >= 5) {
			UtilScreen.getViewSize(tabsContainer);
			// Read after getViewSize, since no layout pass has run yet during onCreate.
			int w = this.tabsContainer.getMeasuredWidth();
			scrollToBottom(this.scrollview, w);
		}
	}

	/**
	 * Posts the scroll to the queue of the thread that calls it (the main thread from onCreate),
	 * so it runs after onCreate returns and the view is laid out. HorizontalScrollView clamps x to
	 * its largest scroll, so passing the full content width lands at the right end.
	 */
	public void scrollToBottom(final View scroll, final int w) {
		Handler mHandler = new Handler();
		mHandler.post(new Runnable() {
			public void run() {
				scroll.scrollTo(w, 0);
			}
		});
	}

	// HorizontalScrollView滑动的方法
	private void scrollToChild(int position, int offset) {
		// Example: a tab whose left edge is 300 px with offset 0 gives 300 - 52 = 248, leaving 52
		// px before it showing; the first tab with offset 0 keeps its own left edge.
		int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
		if (position > 0 || offset > 0) {
			newScrollX -= scrollOffset;
		}
		// Skips the scroll call when the strip already sits there.
		if (newScrollX != scrollview.getScrollX()) {
			lastScrollX = newScrollX;
			scrollview.scrollTo(newScrollX, 0);
		}
	}

	// 设置点击的哪个默认显示哪个Fragment
	private void setDefaultFragment(int location) {
		btnDatas.get(location).setSelected(true);
		btnDatas.get(location).setTextColor(Color.WHITE);
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.fl_container, mFragments.get(location));
		ft.commit();
	}

	@Override
	public void onClick(View v) {
		// Begun on every click and committed after the loop, whichever button was tapped.
		ft = fm.beginTransaction();
		// Walks all buttons so the tapped one ends up selected and white and every other one
		// unselected and black.
		for (int i = 0; i < btnDatas.size(); i++) {
			if (v == btnDatas.get(i)) {// 当点击这个按钮时，改变文字颜色
				btnDatas.get(i).setSelected(true);
				btnDatas.get(i).setTextColor(Color.WHITE);
				ft.replace(R.id.fl_container, mFragments.get(i));// 在集合中找到哪个被点击就显示哪个Fragment
				tvHead.setText(titles[i]);// 设置标签头的文字显示
				scrollToChild(i, 0);
			} else {
				btnDatas.get(i).setSelected(false);
				btnDatas.get(i).setTextColor(Color.BLACK);
			}
		}
		ft.commit();// 提交
	}
}
