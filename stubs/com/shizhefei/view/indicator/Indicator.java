// Stand-in for the tab-strip library com.shizhefei.view.indicator (served by no registry):
// own small code with only the members SpringActivity uses.
package com.shizhefei.view.indicator;

import com.shizhefei.view.indicator.slidebar.SpringBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * A strip of tabs, one of which is selected.
 */
public interface Indicator {

    /** Colours the selected and the other tabs. */
    void setOnTransitionListener(OnTransitionTextListener listener);

    /** The bar drawn under the selected tab. */
    void setScrollBar(SpringBar scrollBar);

    /** Builds the tabs from adapter.getViewForTab; a tap on tab i tells listener. */
    void setAdapter(IndicatorViewPager.IndicatorPagerAdapter adapter, OnTabClickListener listener);

    /** Marks tab position as selected. */
    void setCurrentItem(int position);

    interface OnTabClickListener {
        void onTabClick(int position);
    }
}
