/*
 * Shows the favourites screen, where six image buttons act as tabs over the frame_collect
 * container. onCreateView wires the buttons, fills ibData and mFragments in the same order, and
 * commits a first page through setDefaultFragment. Each later click runs onClick, which marks the
 * pressed button selected and replaces the frame's content with the fragment at the same index.
 * Both transactions go through fm, taken from the constructor or, when that is null, from
 * getFragmentManager in onCreateView.
 */
package com.gardatro.kazan.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.widget.ViewPagerScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏界面的fragment
 */
@SuppressLint("ValidFragment")
public class CollectFragment extends Fragment implements View.OnClickListener{
    private View view;
    private TextView tv;
    private ImageButton ib1,ib2,ib3,ib4,ib5,ib6;
    private RadioGroup rg;
    /**
     * Page fragments are created once per view and reused, so returning to a tab shows the same
     * instance it showed before.
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    private List<ImageButton> ibData = new ArrayList<>();
    private FragmentManager fm;
    private FragmentPagerAdapter fpAdapter;
    private ViewPagerScroller vpScroller;
    public CollectFragment() {

    }

    /**
     * setDefaultFragment and onClick both begin transactions on fm. When the system recreates the
     * fragment through the no-argument constructor, onCreateView takes the manager it sits in.
     */
    public CollectFragment(FragmentManager fm) {
        this.fm = fm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before setDefaultFragment at the end of this method, which calls
        // beginTransaction on fm and would throw on null.
        if (fm == null) {
            fm = getFragmentManager();
        }
        view = inflater.inflate(R.layout.fragment_collect2, null);
        tv = (TextView) view.findViewById(R.id.tv_headTitle);
        tv.setText("收藏");
        ib1 = (ImageButton) view.findViewById(R.id.rb_collect2_scenic);
        ib2 = (ImageButton) view.findViewById(R.id.rb_collect2_grogshop);
        ib3 = (ImageButton) view.findViewById(R.id.rb_collect2_restaurant);
        ib4 = (ImageButton) view.findViewById(R.id.rb_collect2_shopping);
        ib5 = (ImageButton) view.findViewById(R.id.rb_collect2_recreation);
        ib6 = (ImageButton) view.findViewById(R.id.rb_collect2_program);
        // The first button starts selected to match the page that setDefaultFragment puts in
        // frame_collect.
        ib1.setSelected(true);
        ib1.setOnClickListener(this);
        ib2.setOnClickListener(this);
        ib3.setOnClickListener(this);
        ib4.setOnClickListener(this);
        ib5.setOnClickListener(this);
        ib6.setOnClickListener(this);

        // The order of ibData must match the order of mFragments, because onClick uses one index
        // for both the button and the page it shows. A recreated view starts both lists afresh.
        ibData.clear();
        mFragments.clear();
        ibData.add(ib1);
        ibData.add(ib2);
        ibData.add(ib3);
        ibData.add(ib4);
        ibData.add(ib5);
        ibData.add(ib6);

        mFragments.add(new ScenicFragment());
        mFragments.add(new ScenicFragment2());
        mFragments.add(new ScenicFragment3());
        mFragments.add(new ScenicFragment4());
        mFragments.add(new ScenicFragment5());
        mFragments.add(new ScenicFragment6());
        // The default page is a new ScenicFragment rather than mFragments.get(0), so the first
        // click on ib1 replaces it with the list's own instance.
        setDefaultFragment();
        vpScroller = new ViewPagerScroller(getContext());//滚动速度
        vpScroller.setScrollDuration(0);
        return view;
    }

    /**
     * 设置默认的fragment
     */
    private void setDefaultFragment() {
        // 第一步：获取FragmentManager
        FragmentManager fm = this.fm;
        // 第二步：开启一个Fragment事务(transaction)
        FragmentTransaction transaction = fm.beginTransaction();
        // 第三步：向容器内添加或替换Fragment
        transaction.replace(R.id.frame_collect, new ScenicFragment());
        // 第四步：提交事务
        transaction.commit();
    }

    /**
     * 初始化界面
     */
    private void initPager() {
        // Appends six pages to mFragments instead of starting a new list, and the adapter reads
        // the list's current size each time it asks for a count.
        mFragments.add(new ScenicFragment());
        mFragments.add(new ScenicFragment2());
        mFragments.add(new ScenicFragment3());
        mFragments.add(new ScenicFragment4());
        mFragments.add(new ScenicFragment5());
        mFragments.add(new ScenicFragment6());

        fpAdapter = new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                Log.d("devuser", "hello" + mFragments.size());
                return mFragments.size();
            }
        };

    }

    @Override
    public void onClick(View v) {
        //开启事务
        FragmentTransaction ft=fm.beginTransaction();
        for (int i = 0; i < ibData.size(); i++) {
            // Buttons are compared by reference. Clicking ib3 matches at i = 2, so ib3 becomes
            // selected, the other five are cleared and ScenicFragment3 replaces the frame's
            // content.
            if (v == ibData.get(i)) {
                ibData.get(i).setSelected(true);
                ft.replace(R.id.frame_collect,mFragments.get(i));
            } else {
                ibData.get(i).setSelected(false);
            }
        }
        // commit schedules the change to run on the main thread later rather than at once.
        ft.commit();
    }
}
