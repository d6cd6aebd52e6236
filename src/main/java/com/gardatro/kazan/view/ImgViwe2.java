/*
 * A LinearLayout holding one CacheImageView that loads url and, when tapped, opens a fixed web
 * page through an ACTION_VIEW intent.
 */
package com.gardatro.kazan.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gardatro.kazan.R;

public class ImgViwe2 extends LinearLayout {

	private String url = "http://www.baidu.com";

	private View view;
	private CacheImageView civ;

	/**
	 * The AttributeSet constructors neither inflate the layout nor attach the listener; only the
	 * Context and url constructors do.
	 */
	public ImgViwe2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ImgViwe2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private Context mContext ;

	public ImgViwe2(Context context) {

		super(context);
		mContext = context;
		initData();
		initListener();
	}

	public ImgViwe2(Context context, String url) {

		super(context);
		mContext = context;
		// url must be assigned before initData, which passes it to setUrl; a null url leaves the
		// default image showing.
		this.url = url;
		initData();
		initListener();
	}

	private void initData() {
		view = inflate(mContext, R.layout.fragment_home_img, this);
		civ = (CacheImageView) view.findViewById(R.id.ib_home);
		civ.setUrl(url);



	}

	private void initListener() {

		civ.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("http://app.example/Yekaterinburg.html");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				getContext().startActivity(it);
			}
		});

	}
}
