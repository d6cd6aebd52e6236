/*
 * Card payment screen: loads its layout, hides the action bar and sets the shared title view to
 * the fixed heading 刷卡消费.
 */
package com.gardatro.kazan.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;

/**
 * 消费
 * 
 */
public class ConuseActivity extends BaseActivity {

	private TextView tv;// 标签上显示文字的TextView
	private ImageButton ibBack;// 返回上个页面的按钮

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actvitiy_consume);
		getSupportActionBar().hide();
		tv = (TextView) findViewById(R.id.tv_circuitTitle);
		tv.setText("刷卡消费");
	}
}
