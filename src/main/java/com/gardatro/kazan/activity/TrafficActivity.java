/*
 * Shows one of five transport pages, chosen by the "position" intent extra, which indexes both the
 * title array and the layout array. After inflating that layout and setting its header, it decodes
 * the matching image through UtilImge into the page's ImageView. The subway page (position 2)
 * instead loads two images and keeps its zoomable image working inside the surrounding ScrollView.
 */
package com.gardatro.kazan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;
import com.gardatro.kazan.utils.UtilImge;
import com.gardatro.kazan.widget.TouchImageView;

/**
 * 交通介绍ACtivity
 * 
 */
public class TrafficActivity extends BaseActivity{
	private int position;
	private Intent it;
	private TextView tvHead;
	/**
	 * Read by position together with layouts, so both arrays must keep the same order and length;
	 * for example, position 3 pairs the fourth title with the taxi layout.
	 */
	private String[] headTitles = { "飞机","火车","地铁","出租车", "巴士" };
	private int[] layouts = { R.layout.activity_traffic_player, R.layout.activity_traffic_train, R.layout.activity_trap_subway, R.layout.activity_traffic_taxi, R.layout.activity_traffic_bus };
	//地铁控件
	private ScrollView scrollView;
	private LinearLayout ll;
	private TouchImageView tiv;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		it = getIntent();
		// Defaults to 2, the subway page, when no extra is passed; a value outside 0–4 throws
		// ArrayIndexOutOfBoundsException on the next line.
		position = it.getIntExtra("position",2);
		setContentView(layouts[position]);
		getSupportActionBar().hide();
		tvHead = (TextView) findViewById(R.id.tv_circuitTitle);
		tvHead.setText(headTitles[position]);
		//设置图片
		switch (position) {
		case 0:
			ImageView ivPlane = (ImageView) findViewById(R.id.iv_plane);
			ivPlane.setImageBitmap(UtilImge.readBitMap(this, R.drawable.plane1));
			break;
		case 1:
			ImageView ivTrain = (ImageView) findViewById(R.id.iv_train);
			ivTrain.setImageBitmap(UtilImge.readBitMap(this, R.drawable.train1));
			break;
		case 3:
			ImageView ivTaxi = (ImageView) findViewById(R.id.iv_taxi);
			ivTaxi.setImageBitmap(UtilImge.readBitMap(this, R.drawable.taxi1));
			break;
		case 4:
			ImageView ivBus = (ImageView) findViewById(R.id.iv_bus);
			ivBus.setImageBitmap(UtilImge.readBitMap(this, R.drawable.bus1));
			break;

		default:
			break;
		}
		if (position==2) {
			ImageView iv = (ImageView) findViewById(R.id.iv_subway);
			iv.setImageBitmap(UtilImge.readBitMap(this, R.drawable.m_01));
			//设置双指放大控件
			scrollView = (ScrollView) findViewById(R.id.msv_subway);
			ll = (LinearLayout) findViewById(R.id.ll_subway);
			tiv = (TouchImageView) findViewById(R.id.tiv_subway);
			tiv.setImageBitmap(UtilImge.readBitMap(this, R.drawable.m_02));
			
			// For any action other than ACTION_UP, the ScrollView is told not to intercept, so
			// pinches and drags reach the image. Returning false leaves the event to the view's
			// own touch handling.
			tiv.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction()==MotionEvent.ACTION_UP) {
						scrollView.requestDisallowInterceptTouchEvent(false);
					}else {
						scrollView.requestDisallowInterceptTouchEvent(true);
					}
					return false;
				}
			});
		}
	}

}
