/*
 * Shows the favourites screen as a paged view, where six radio buttons choose among six pages held
 * by an MViewPager. onCreateView sets the title, maps each checked button id to a page index, then
 * calls initPager to fill mFragments and attach an adapter built on the child fragment manager.
 * Last, a ViewPagerScroller with a scroll duration of 0 is handed the pager.
 */
package com.gardatro.kazan.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.widget.MViewPager;
import com.gardatro.kazan.widget.ViewPagerScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:官方收藏页面
 */
@SuppressLint("ValidFragment")
public class CollectFragment2 extends Fragment{
    private View view;
    private TextView tv;
    private MViewPager mvp;
    private RadioGroup rg;
    private List<Fragment> mFragments;
    private FragmentManager fm;
    /**
     * Holds the same instance as mFragments.get(0).
     */
    private ScenicFragment scenicFragment;
    private FragmentPagerAdapter fpAdapter;
    private ViewPagerScroller vpScroller;

    public CollectFragment2() {

    }

    /**
     * The pager in initPager holds nested pages, so its adapter is built on the child fragment
     * manager rather than on fm.
     */
    public CollectFragment2(FragmentManager fm) {
        this.fm = fm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_collect, null);
        tv = (TextView) view.findViewById(R.id.tv_headTitle);
        tv.setText("收藏");
        rg = (RadioGroup) view.findViewById(R.id.rg_collect);
        mvp = (MViewPager) view.findViewById(R.id.vp_collect);
        // Only checks from the six listed ids move the pager. Checking rb_collect_restaurant, for
        // example, shows index 2, which is ScenicFragment3, and any other id does nothing.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_collect_scenic:
                        mvp.setCurrentItem(0);
                        break;
                    case R.id.rb_collect_grogshop:
                        mvp.setCurrentItem(1);
                        break;
                    case R.id.rb_collect_restaurant:
                        mvp.setCurrentItem(2);
                        break;
                    case R.id.rb_collect_shopping:
                        mvp.setCurrentItem(3);
                        break;
                    case R.id.rb_collect_recreation:
                        mvp.setCurrentItem(4);
                        break;
                    case R.id.rb_collect_program:
                        mvp.setCurrentItem(5);
                        break;
                    default:
                        break;
                }
            }
        });
        // Runs before the scroller setup, so the pager already has its adapter when it is handed
        // to the scroller.
        initPager();
        vpScroller = new ViewPagerScroller(getContext());
        vpScroller.setScrollDuration(0);
        vpScroller.initViewPagerScroll(mvp);
        return view;
    }

    private void initPager() {
        scenicFragment = new ScenicFragment();
         // A new list is made on each call, so a recreated view starts with exactly six pages
         // instead of adding to the old ones.
         mFragments = new ArrayList<Fragment>();
        mFragments.add(scenicFragment);
        mFragments.add(new ScenicFragment2());
        mFragments.add(new ScenicFragment3());
        mFragments.add(new ScenicFragment4());
        mFragments.add(new ScenicFragment5());
        mFragments.add(new ScenicFragment6());

        // FragmentPagerAdapter keeps the fragments it creates in the child manager, so getItem is
        // only called for a page the manager does not already hold.
        fpAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Log.d("devuser","posi"+position);
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                Log.d("devuser","hello"+mFragments.size());
                return mFragments.size();
            }
        };
        mvp.setAdapter(fpAdapter);
    }
}
