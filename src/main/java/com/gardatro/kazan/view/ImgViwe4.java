/*
 * Builds a LinearLayout that inflates the fragment_home_img layout into itself and passes an image
 * URL to the CacheImageView it contains. Tapping the image starts an ACTION_VIEW intent for a
 * fixed web page. The URL is the constructor argument, or the field default when only a Context is
 * given. Construction runs initData and then initListener, because the listener is attached to the
 * civ that initData looks up.
 */
package com.gardatro.kazan.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gardatro.kazan.R;
import com.gardatro.kazan.utils.DownUtil;

public class ImgViwe4 extends LinearLayout {
	private String url = "http://www.baidu.com";
	private CacheImageView civ;
	private Context mContext;
	private View view;

	public ImgViwe4(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public ImgViwe4(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImgViwe4(Context context) {
		super(context);
		mContext = context;
		initData();
		initListener();
	}

	public ImgViwe4(Context context, String url) {
		super(context);
		mContext = context;
		this.url = url;
		initData();
		initListener();
	}

	private void initData() {
		// Passing this as the root attaches the inflated layout to this view. The returned view is
		// therefore this LinearLayout, and findViewById searches its new children.
		view = LayoutInflater.from(mContext).inflate(R.layout.fragment_home_img, this);
		civ = (CacheImageView) view.findViewById(R.id.ib_home);
		civ.setUrl(url);
	}

	private void initListener() {
		civ.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Uri uri = Uri
						.parse("http://app.travelguide.example/sochi.html");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				// The Intent has no NEW_TASK flag, so starting it expects getContext() to be an
				// Activity context.
				getContext().startActivity(it);
			}
		});
	}

	private void loadData() {
		String url = "http://t.travelguide.example/upload/Figure/201604091524024170.jpg";
		DownUtil.downBitmap(url, new DownUtil.onDownResult() {

			@Override
			public void onDownSucc(String uri, Object result) {
				Bitmap bitmap = (Bitmap) result;
				BitmapDrawable bd = new BitmapDrawable(bitmap);
				civ.setBackground(bd);

			}

		});
	}
}
