/*
 * Shows one of four tour itineraries, chosen by the "position" extra: the matching route image is
 * decoded with RGB_565 options, and the header gets that tour's title. For position 1 only, it
 * measures the content and the header. If the content is shorter than the space below the header,
 * the scroll view's layout height is set to the full screen height.
 */
package com.gardatro.kazan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;
import com.gardatro.kazan.util.UtilScreen;
import com.gardatro.kazan.widget.MScrollView;

import java.io.IOException;
import java.io.InputStream;

public class TripMainActivity extends BaseActivity {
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
		setContentView(R.layout.activity_trip_main);
		getSupportActionBar().hide();
		tv = (TextView) findViewById(R.id.tv_circuitTitle);
		iv = (ImageView) findViewById(R.id.iv_trip_main);
		intent = getIntent();
		// Defaults to 0; a value outside 0–3 makes ids[position] throw on the line after next.
		position = intent.getIntExtra("position", 0);
		int[] ids = {R.drawable.line01, R.drawable.line02, R.drawable.line03, R.drawable.line04};
		iv.setImageBitmap(readBitMap(TripMainActivity.this, ids[position]));
		if (position==1) {
			mScrollView = (MScrollView) findViewById(R.id.msv_trip);
			ll = (LinearLayout) findViewById(R.id.ll_trip_main);
			rl = (RelativeLayout) findViewById(R.id.rl_headTitle2);
			//获取屏幕高度
			int screenHeight = UtilScreen.getScreenHeight(this);
			int contentHeight= 0,headerHeight=0;
			//获取标题高度
			UtilScreen.getViewSize(ll);
			UtilScreen.getViewSize(rl);
			contentHeight = ll.getMeasuredHeight();
			headerHeight = rl.getMeasuredHeight();
			// Example: screen 1920, header 150 and content 1000 give 1000 < 1770, so the scroll
			// view's layout height becomes 1920.
			if (contentHeight<(screenHeight-headerHeight)) {
				ViewGroup.LayoutParams lp = mScrollView.getLayoutParams();
				lp.height = screenHeight;
			}

		}
		switch (position) {
		case 0:
			tv.setText("喀山克里姆林宫经典一日游");
			break;
		case 1:
			tv.setText("喀山市一日观光");
			
			break;
		case 2:
			tv.setText("喀山市经典两日游");

			break;
		case 3:
			tv.setText("喀山宗教文化之旅");
			break;
		}
	}

	/**
	 * Decodes a raw resource stream at 2 bytes per pixel (RGB_565, no alpha). A failure while
	 * closing the stream is only logged, and the decoded bitmap is still returned; it is null if
	 * decoding failed.
	 */
	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		InputStream is = context.getResources().openRawResource(resId);
		Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
}
