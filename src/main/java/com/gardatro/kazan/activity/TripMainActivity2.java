/*
 * Plain framework Activity which, unlike its siblings, is not derived from BaseActivity; it only
 * inflates the view_img_bug layout and reads no intent extras.
 */
package com.gardatro.kazan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.widget.MScrollView;

public class TripMainActivity2 extends Activity {
	private Intent intent;
	private int position;
	private TextView tv,tvImg;
	private ImageView iv;
	private MScrollView mScrollView;
    private LinearLayout ll;
    private RelativeLayout rl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_img_bug);
	}

	
}
