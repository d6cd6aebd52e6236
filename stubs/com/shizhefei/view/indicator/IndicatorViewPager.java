// Stand-in for the tab-strip library com.shizhefei.view.indicator (served by no registry):
// own small code with only the members SpringActivity uses.
package com.shizhefei.view.indicator;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Joins an Indicator and a ViewPager: a tab tap selects its page, a page change selects its tab.
 */
public class IndicatorViewPager {
    private Indicator indicator;
    private ViewPager viewPager;
    private boolean clickAnim = true;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        // added, not set: the page's own setOnPageChangeListener keeps working beside this one
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                IndicatorViewPager.this.indicator.setCurrentItem(position);
            }
        });
    }

    /** Whether a tab tap scrolls to its page with the pager's animation. */
    public void setClickIndicatorAnim(boolean anim) {
        clickAnim = anim;
    }

    public void setAdapter(final IndicatorPagerAdapter adapter) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // convertView is always null here, so each page is built anew; the library's
                // adapter passes back a recycled view when it has one.
                View page = adapter.getViewForPage(position, null, container);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return adapter.getItemPosition(object);
            }
        });
        indicator.setAdapter(adapter, new Indicator.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                viewPager.setCurrentItem(position, clickAnim);
            }
        });
        indicator.setCurrentItem(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
        indicator.setCurrentItem(item);
    }

    /** Gives the tabs and the pages. */
    public static abstract class IndicatorPagerAdapter {
        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        public abstract int getItemPosition(Object object);
    }

    /** The adapter for pages that are plain views. */
    public static abstract class IndicatorViewPagerAdapter extends IndicatorPagerAdapter {
    }
}
