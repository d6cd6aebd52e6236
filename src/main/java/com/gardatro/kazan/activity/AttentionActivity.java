/*
 * Notes screen: loads its layout with the action bar hidden and sets the shared title view to the
 * fixed heading 注意事项.
 */
package com.gardatro.kazan.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;

/**
 * 
 * 注意事项
 * **/
public class AttentionActivity extends BaseActivity {
	private TextView tvHead;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attention);
		this.getSupportActionBar().hide();
		tvHead = (TextView) findViewById(R.id.tv_circuitTitle);
		tvHead.setText("注意事项");
	}
}
