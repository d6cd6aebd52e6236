/*
 * Shows the visa screen from its layout and sets the header text; there is no other logic.
 */
package com.gardatro.kazan.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;

/**
 * 签证
 */
public class VisaActivity extends BaseActivity {
	private TextView tvHead;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_visa);
		// The action bar is hidden because the layout carries its own header view,
		// tv_circuitTitle.
		getSupportActionBar().hide();
		tvHead = (TextView) findViewById(R.id.tv_circuitTitle);
		tvHead.setText("签证");
	}
}
