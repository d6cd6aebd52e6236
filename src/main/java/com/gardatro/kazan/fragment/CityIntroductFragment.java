/*
 * Inflates the city introduction layout and sets its header title. It then sizes the first of
 * three images to the screen width less the container's left padding, and caps its height at five
 * times that width.
 */
package com.gardatro.kazan.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.util.UtilScreen;

/**
 * 城市介绍的类城市介绍
 */
public class CityIntroductFragment extends Fragment {
    private TextView tv;
    private ImageView iv1,iv2,iv3;
    private TextView tv1;
    private TextView tv3,tv4,tv5;
    private View view;
    private LinearLayout ll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cityintroduct, null);
        tv = (TextView) view.findViewById(R.id.tv_headTitle);
        tv.setText("城市介绍");
        iv1 = (ImageView) view.findViewById(R.id.iv_cityIntroduct1);
        iv2 = (ImageView) view.findViewById(R.id.iv_cityIntroduct2);
        iv3 = (ImageView) view.findViewById(R.id.iv_cityIntroduct3);
        ll = (LinearLayout) view.findViewById(R.id.ll_cityIntroduct);
        // The width is the screen width minus the container's left padding (already in px), so the
        // first image fills the rest of the row.
        int imageWidth=UtilScreen.getScreenWidth(getContext())-ll.getPaddingLeft();
        // The params object belongs to iv1 and is changed in place; height wraps the image, so
        // only the width is fixed.
        ViewGroup.LayoutParams lp = iv1.getLayoutParams();
        lp.width=imageWidth;
        lp.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        iv1.setMaxWidth(imageWidth);
        // For a 1080 px screen and 40 px of padding, the width is 1040 px and the height cap is
        // 5200 px; ImageView applies these max values only when it adjusts its bounds.
        iv1.setMaxHeight(imageWidth*5);
        return view;
    }
}
