/*
 * Hosts a tabbed pager of eight category pages (routes, sights, hotels, restaurants, shopping,
 * entertainment, transport, holidays) under a scrolling indicator with a spring-style bar. titles
 * and mViews are kept in the same order, so index i names both tab i and page i, and the heading
 * TextView shows the current page's title. onCreate builds all eight views up front, links the
 * indicator to the pager through the adapter field, jumps to the index from the "position" extra
 * and keeps the heading in step on each page change.
 */
package com.gardatro.kazan.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.util.DisplayUtil;
import com.gardatro.kazan.view.GrogshopView;
import com.gardatro.kazan.view.HolidayView;
import com.gardatro.kazan.view.JingdianView;
import com.gardatro.kazan.view.RestaurantView;
import com.gardatro.kazan.view.ShoppingView;
import com.gardatro.kazan.view.TrafficView;
import com.gardatro.kazan.view.XianluView;
import com.gardatro.kazan.view.YuleView;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.SpringBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class SpringActivity extends FragmentActivity {

    private Indicator indicator;
    private ViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;

    private LayoutInflater inflater;
    private FragmentTransaction ft;

    private List<View> mViews;

    /**
     * Order must match the views added to mViews in onCreate; an index into this array is a page
     * index.
     */
    private String[] titles = new String[]{"线路", "景点", "酒店", "餐厅", "购物", "娱乐", "交通", "节日"};
    private int position;

    private int selectColor;
    private int unSelectColor;

    private TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spring);

        // Defaults to 1, the second tab, when the extra is missing; it sets both the first heading
        // and the first page shown.
        position = getIntent().getIntExtra("position", 1);
        tv = (TextView) findViewById(R.id.tv_circuitTitle);
        tv.setText(titles[position]);
        viewPager = (ViewPager) findViewById(R.id.spring_viewPager);
        indicator = (ScrollIndicatorView) findViewById(R.id.spring_indicator);
        // 选中与未选中的标签文字颜色
        selectColor = Color.parseColor("#f8f8f8");
        unSelectColor = Color.parseColor("#010101");
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor));
        indicator.setScrollBar(new SpringBar(getApplicationContext(), Color.parseColor("#224be1")));

        // Each page view is built once here and kept for the activity's life; the adapter hands
        // back these same instances rather than inflating pages.
        mViews = new ArrayList<>();

        mViews.add(new XianluView(this));

        mViews.add(new JingdianView(this));

        mViews.add(new GrogshopView(this));

        mViews.add(new RestaurantView(this));

        mViews.add(new ShoppingView(this));

        mViews.add(new YuleView(this));

        mViews.add(new TrafficView(this));

        mViews.add(new HolidayView(this));

        viewPager.setOffscreenPageLimit(0);

        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        // 点击标签时不使用切换动画
        indicatorViewPager.setClickIndicatorAnim(false);
        // Must be set before setAdapter, since the adapter's getViewForTab inflates tabs with it.
        inflater = LayoutInflater.from(getApplicationContext());
        indicatorViewPager.setAdapter(adapter);
        // false jumps straight to the page without a scroll animation.
        indicatorViewPager.setCurrentItem(position, false);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the heading in step with swipes and tab clicks.
                tv.setText(titles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    /**
     * Built as a field, but it reads mViews, inflater, titles and unSelectColor only when the
     * indicator calls it, after onCreate has set them.
     */
    private IndicatorViewPager.IndicatorPagerAdapter adapter = new IndicatorViewPager.IndicatorViewPagerAdapter() {

        @Override
        public int getCount() {
            return mViews.size();
        }

        /* 标签布局 */
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            // Side padding comes from DisplayUtil.dipToPix for 20 on each call; every tab starts
            // in the unselected color.
            int padding = DisplayUtil.dipToPix(getApplicationContext(), 20);
            textView.setPadding(padding, 0, padding, 0);
            textView.setText(titles[position]);
            textView.setTextColor(unSelectColor);
            return convertView;
        }


        /* 布局内容 */
        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {

            return mViews.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reports every page as unchanged, so the pager keeps its existing page views when the
            // adapter is notified.
            return PagerAdapter.POSITION_UNCHANGED;
        }
    };


}
