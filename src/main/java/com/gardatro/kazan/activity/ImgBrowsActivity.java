/*
 * Full-screen pager of drawable images passed in the intent. The extras give the header text, the
 * list of drawable resource ids and the starting page. An inline PagerAdapter builds one ImageView
 * per page on demand and removes it when the pager drops that page.
 */
package com.gardatro.kazan.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;

import java.util.ArrayList;

/**
 * 图片浏览: one photo per page, opening at the tapped one.
 */
public class ImgBrowsActivity extends BaseActivity {
	private ArrayList<Integer> imgs;
	private ViewPager vp;
	private TextView tvHead;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_img_brows);
		getSupportActionBar().hide();
		tvHead = (TextView) findViewById(R.id.tv_circuitTitle);
		tvHead.setText(getIntent().getStringExtra("headTitle"));
		// getCount reads this list's size on every pass, so the extra must be present.
		imgs = getIntent().getIntegerArrayListExtra("imgs");
		vp = (ViewPager) findViewById(R.id.vp_img_brows);
		vp.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return imgs.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the ImageView itself as the page key, so identity is the
				// test.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView iv = new ImageView(ImgBrowsActivity.this);
				// FIT_CENTER keeps the whole picture visible without cropping.
				iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
				iv.setImageResource(imgs.get(position));
				container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				return iv;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		// Called after setAdapter, so the index is checked against the count. false jumps straight
		// to the page without animating through earlier ones. A missing extra opens page 0.
		vp.setCurrentItem(getIntent().getIntExtra("position", 0), false);
	}
}
