/*
 * Shows the taxi page: after the layout is inflated and the action bar hidden, it sets the header
 * title and sizes the taxi image. The image width becomes the screen width minus the container's
 * left padding, and its height is capped at twice that width.
 */
package com.gardatro.kazan.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;
import com.gardatro.kazan.util.UtilScreen;

public class TaxiActivity extends BaseActivity {
	
	private LinearLayout ll;
	private ImageView iv;
	private TextView tvHead;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_traffic_taxi);
		getSupportActionBar().hide();
		initView();
	}

	private void initView() {
		tvHead = (TextView) findViewById(R.id.tv_circuitTitle);
		tvHead.setText("出租车");
		ll = (LinearLayout) findViewById(R.id.ll_taxi);
		iv = (ImageView) findViewById(R.id.iv_taxi);
		
		// For example, a 1080 px screen and 40 px of padding give w = 1040 and a maximum
		// height of 2080.
		int screenWidth = UtilScreen.getScreenWidth(this);
		int padding = ll.getPaddingLeft();
		int w = screenWidth - padding;
		ViewGroup.LayoutParams lp = iv.getLayoutParams();
		lp.width = w;
		// Height follows the image's own content, bounded only by the maximum height set two lines
		// below.
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		iv.setMaxWidth(w);
		iv.setMaxHeight(w * 2);

	}

}
