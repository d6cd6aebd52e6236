/*
 * Train information screen: inflates the train layout, hides the action bar and writes the page
 * title into the header view.
 */
package com.gardatro.kazan.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;

public class TrainActivity extends BaseActivity {
	private TextView tvHead;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_traffic_train);
		getSupportActionBar().hide();
		tvHead = (TextView)findViewById(R.id.tv_circuitTitle);
		tvHead.setText("火车");
	}

}
