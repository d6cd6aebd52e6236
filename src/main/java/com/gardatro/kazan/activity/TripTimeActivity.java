/*
 * Screen for the best travel season: after inflating activity_triptime and hiding the action bar,
 * it only fills in the header title.
 */
package com.gardatro.kazan.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;

public class TripTimeActivity extends BaseActivity {
	private TextView tv,tv2;
	private TextView tvHead;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_triptime);
		getSupportActionBar().hide();
		tvHead = (TextView) findViewById(R.id.tv_circuitTitle);
		tvHead.setText("最佳旅游时间");
	}

}
