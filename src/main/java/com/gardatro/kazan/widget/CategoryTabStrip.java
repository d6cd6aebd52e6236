/*
 * Horizontal scroller holding one LinearLayout of text tabs built from the pager adapter's titles.
 * setViewPager must be called after the pager has its adapter; it rebuilds the tabs and attaches a
 * page listener. A tap moves the pager, and the listener then calls select and the optional
 * OnPagerPosition. select recolours every tab and scrolls the strip to the chosen one.
 */
package com.gardatro.kazan.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Scrolling strip of the pager's page titles: a tapped title selects its page, the selected one
 * is highlighted, and OnPagerPosition hears of every page change.
 */
public class CategoryTabStrip extends HorizontalScrollView {

	/**
	 * Callback for a page change, given the new page index.
	 */
	public interface OnPagerPosition {
		void onCheck(int position);
	}

	private LinearLayout tabsContainer;
	private ViewPager pager;
	private OnPagerPosition onPagerPosition;
	private int selectColor = Color.parseColor("#224be1");
	private int unSelectColor = Color.parseColor("#010101");

	public CategoryTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The scrollbar is hidden because select moves the strip itself.
		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public void setOnPagerPosition(OnPagerPosition onPagerPosition) {
		this.onPagerPosition = onPagerPosition;
	}

	public void setViewPager(ViewPager viewPager) {
		pager = viewPager;
		tabsContainer.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		// 15 dp of side padding per tab, for example 30 px at density 2.
		int padding = (int) (15 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < adapter.getCount(); i++) {
			// Copied into a final local so that each click handler keeps its own index.
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(padding, 0, padding, 0);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Changing the page fires onPageSelected below, which does the highlighting;
					// tapping the page that is already current changes nothing.
					pager.setCurrentItem(position);
				}
			});
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				select(position);
				if (onPagerPosition != null) {
					onPagerPosition.onCheck(position);
				}
			}
		});
		// Highlights the starting page, since no page change has fired yet.
		select(pager.getCurrentItem());
	}

	private void select(final int position) {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			// Exactly one tab is marked selected and given the highlight colour; all others get
			// the plain colour.
			tab.setSelected(i == position);
			tab.setTextColor(i == position ? selectColor : unSelectColor);
		}
		// After layout, so the tab's left edge is known.
		post(new Runnable() {
			@Override
			public void run() {
				smoothScrollTo(tabsContainer.getChildAt(position).getLeft(), 0);
			}
		});
	}
}
