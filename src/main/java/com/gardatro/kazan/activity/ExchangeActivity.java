/*
 * Currency exchange screen that hides the action bar and sets the shared title view to 货币兑换.
 */
package com.gardatro.kazan.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;

/**
 * 
 * 货币兑换
 * 
 */
public class ExchangeActivity extends BaseActivity {

	private TextView tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actvitiy_exchange);
		getSupportActionBar().hide();
		tv = (TextView) findViewById(R.id.tv_circuitTitle);
		tv.setText("货币兑换");
	}

	/**
	 * tv is null until onCreate binds it, so earlier calls change nothing.
	 */
	public void setText(String content) {
		if (tv != null)
			tv.setText(content);
	}
}
