/*
 * Despite its name, this is a LinearLayout that inflates fragment_home_img into itself and loads
 * url into a CacheImageView. A tap opens one fixed web page with ACTION_VIEW, whatever url was
 * given. Only the two constructors that take no AttributeSet do this setup; the attribute-based
 * constructors inflate nothing and attach no listener.
 */
package com.gardatro.kazan.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gardatro.kazan.R;
import com.gardatro.kazan.view.CacheImageView;

/**
 * 用来展示首页的广告
 */
public class ImgFragment extends LinearLayout {
    private View view;
    private CacheImageView civ;
    private Context mContext;
    /**
     * Used when the one-argument constructor is called; the String constructor replaces it before
     * initData reads it.
     */
    private String url = "http://www.baidu.com";
    public ImgFragment(Context context) {
        super(context);
        mContext = context;
        initData();
        initListener();
    }

    public ImgFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImgFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public ImgFragment(Context context,String url) {
        super(context);
        mContext = context;
        this.url = url;
        initData();
        initListener();
    }


    private void initData() {
        // Passing this as the root attaches the inflated children to this layout, and the call
        // returns this layout.
        view = View.inflate(mContext, R.layout.fragment_home_img, this);
        civ = (CacheImageView) view.findViewById(R.id.ib_home);
        civ.setUrl(url);

    }

    private void initListener() {
        civ.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click ignores the url field and always opens this page.
                Uri uri = Uri.parse("http://app.guide-app.example/Kazan.html");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(it);
            }
        });
    }
}
