/*
 * Builds a LinearLayout that inflates fragment_home_img into itself and gives the CacheImageView
 * inside it an image URL. Tapping that image starts an ACTION_VIEW intent for a fixed page. The
 * (Context, String) constructor sets the URL, while the Context-only constructor keeps the field
 * default. Both run initData before initListener, because the click listener is set on the civ
 * that initData finds.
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

public class ImgViwe5 extends LinearLayout {
	private String url = "http://www.baidu.com";
	private CacheImageView civ;
	private Context mContext;
	private View view;

	public ImgViwe5(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public ImgViwe5(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImgViwe5(Context context) {
		super(context);
		mContext = context;
		initData();
		initListener();
	}

	public ImgViwe5(Context context, String url) {
		super(context);
		mContext = context;
		// The url argument replaces the field default before initData reads it, so the image loads
		// from this URL instead.
		this.url = url;
		initData();
		initListener();
	}

	private void initData() {
		view = LayoutInflater.from(mContext).inflate(R.layout.fragment_home_img, this);
		civ = (CacheImageView) view.findViewById(R.id.ib_home);
		civ.setUrl(url);
	}

	private void initListener() {
		// The listener is set on the inner CacheImageView, not on this layout, so only taps on the
		// image open the page.
		civ.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Uri uri = Uri
						.parse("http://app.travelguide.example/st.petersburg.html");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				getContext().startActivity(it);
			}
		});
	}

	private void loadData() {
		String url = "http://app.travelguide.example/st.petersburg.html";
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
