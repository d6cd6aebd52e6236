/*
 * Builds a LinearLayout that inflates the fragment_home_img layout into itself and hands the image
 * URL to the CacheImageView inside it. Tapping that image starts an ACTION_VIEW intent for one
 * fixed web address. The URL comes from the two-argument (Context, String) constructor, or from
 * the field default with the one-argument constructor.
 */
package com.gardatro.kazan.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gardatro.kazan.R;

public class ImgViwe3 extends LinearLayout {
	private String url = "http://www.baidu.com";
	private CacheImageView civ;
	private View view;
	private Context mContext;

	public ImgViwe3(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public ImgViwe3(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImgViwe3(Context context) {
		super(context);
		// mContext must be set before initData, which inflates with it. initListener must come
		// after initData because it uses civ.
		mContext = context;
		initData();
		initListener();
	}

	public ImgViwe3(Context context, String url) {
		super(context);
		mContext = context;
		this.url = url;
		initData();
		initListener();
	}

	private void initData() {
		view = View.inflate(mContext, R.layout.fragment_home_img, this);
		civ = (CacheImageView) view.findViewById(R.id.ib_home);
		civ.setUrl(url);
	}

	private void initListener() {
		civ.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Uri uri = Uri
						.parse("http://app.travelguide.example/winterplace.html");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				getContext().startActivity(it);
			}
		});
	}
}
