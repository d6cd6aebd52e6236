/*
 * Shows a static text screen whose header reads either the terms-of-service title or the messages
 * title, with the action bar hidden in favour of the layout's own header.
 */
package com.gardatro.kazan.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;

/**
 * 消息 / 服务条款: the extra "message" picks the page, 0 messages, 1 terms of service.
 */
public class ClauseActivity extends BaseActivity {
	private TextView tvHead;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clause);
		getSupportActionBar().hide();
		tvHead = (TextView) findViewById(R.id.tv_circuitTitle);
		// Any other value, including a missing extra that defaults to 0, shows the messages title.
		if (getIntent().getIntExtra("message", 0) == 1) {
			tvHead.setText("服务条款");
		} else {
			tvHead.setText("消息");
		}
	}
}
