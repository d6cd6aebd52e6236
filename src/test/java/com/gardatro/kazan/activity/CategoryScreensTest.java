/*
 * Checks the two fragment-hosting category screens against one category order, shared with
 * SpringActivityTest's TITLES: index i pairs a title, a fragment class and, on AllActivity, a
 * button. AllActivity swaps the fragment in its container on button clicks, while CategoryActivity
 * pages fragments in a ViewPager whose tab strip must follow its current item. Each test ends by
 * tapping a list row in the resumed fragment and checking the started intent's class and
 * "position" extra.
 */
package com.gardatro.kazan.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.fragment.GrogshopFragment;
import com.gardatro.kazan.fragment.HolidayFragment;
import com.gardatro.kazan.fragment.JingdianFragment;
import com.gardatro.kazan.fragment.RestaurantFragment;
import com.gardatro.kazan.fragment.ShoppingFragment;
import com.gardatro.kazan.fragment.TrafficFragment;
import com.gardatro.kazan.fragment.XianluFragment;
import com.gardatro.kazan.fragment.YuleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.gardatro.kazan.Nav.*;
import static com.gardatro.kazan.activity.SpringActivityTest.TITLES;
import static org.junit.Assert.*;

/** The fragment-based category screens, AllActivity (button strip) and CategoryActivity (tab strip). */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    /**
     * Ordered as TITLES; FRAGMENTS and BUTTONS must keep the same index-to-category pairing.
     */
    private static final Class<?>[] FRAGMENTS = {XianluFragment.class, JingdianFragment.class, GrogshopFragment.class,
            RestaurantFragment.class, ShoppingFragment.class, YuleFragment.class, TrafficFragment.class, HolidayFragment.class};
    private static final int[] BUTTONS = {R.id.btn_horizontal_xl, R.id.btn_horizontal_jd, R.id.btn_horizontal_jiudian,
            R.id.btn_horizontal_ct, R.id.btn_horizontal_gw, R.id.btn_horizontal_yl, R.id.btn_horizontal_jt, R.id.btn_horizontal_jr};

    private static String title(FragmentActivity a) {
        return ((TextView) a.findViewById(R.id.tv_circuitTitle)).getText().toString();
    }

    /**
     * A pager can hold several fragments at once, so only a resumed one of the type counts; if
     * none is, the test fails with an AssertionError.
     */
    private static Fragment shown(FragmentActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return f;
        }
        throw new AssertionError("not shown: " + type);
    }

    /** Taps row of the shown fragment's list; checks the screen it opens. */
    private static void tapRow(FragmentActivity a, Class<?> type, int row, Class<?> opens) {
        ListView lv = (ListView) shown(a, type).getView().findViewById(R.id.lv_jingdian);
        // performItemClick needs a row view, so the adapter builds a fresh one with no recycled
        // view; the row index doubles as the id.
        lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);
        Intent it = next(a);
        assertEquals(opens.getName(), it.getComponent().getClassName());
        assertEquals(row, it.getIntExtra("position", -1));
    }

    @Test
    public void allActivityButtonsShowFragments() {
        // Position 7 is the last category, so the screen starts on the holiday fragment with the
        // button strip already scrolled right.
        AllActivity a = open(AllActivity.class, "position", 7);
        assertEquals("节日", title(a));
        shown(a, HolidayFragment.class);
        // a late tab starts with the strip scrolled to it
        assertTrue(((HorizontalScrollView) a.findViewById(R.id.hsv_tab)).getScrollX() > 0);
        for (int i = 0; i < 8; i++) {
            a.findViewById(BUTTONS[i]).performClick();
            idle();
            assertEquals(TITLES[i], title(a));
            assertEquals(FRAGMENTS[i], a.getSupportFragmentManager().findFragmentById(R.id.fl_container).getClass());
            // Exactly one button is selected, the one just clicked.
            for (int j = 0; j < 8; j++) assertEquals(i == j, a.findViewById(BUTTONS[j]).isSelected());
        }
        // Back to the third category so its hotel list can be tapped.
        a.findViewById(BUTTONS[2]).performClick();
        idle();
        tapRow(a, GrogshopFragment.class, 2, HotelActivity.class);
    }

    @Test
    public void categoryActivityTabsAndSwipesShowFragments() {
        CategoryActivity a = open(CategoryActivity.class, "position", 2);
        ViewPager vp = (ViewPager) a.findViewById(R.id.vp_category);
        // The strip's first child holds one tab view per category, in TITLES order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.category_strip)).getChildAt(0);
        assertEquals(2, vp.getCurrentItem());
        assertEquals("酒店", title(a));
        // An out-of-order sequence, so each tab jumps the pager across several pages in both
        // directions.
        for (int i : new int[]{5, 0, 7, 3}) {
            tabs.getChildAt(i).performClick();
            idle();
            assertEquals(i, vp.getCurrentItem());
            assertEquals(TITLES[i], title(a));
            vp.computeScroll();   // one frame: ViewPagerScroller's 0 ms move is over
            // Once the scroll ends, the pager's scroll offset equals the left edge of the shown
            // fragment's view, so that fragment fills the pager.
            assertEquals(shown(a, FRAGMENTS[i]).getView().getLeft(), vp.getScrollX());
            for (int j = 0; j < 8; j++) assertEquals(i == j, tabs.getChildAt(j).isSelected());
        }
        vp.setCurrentItem(5);   // as a swipe does
        idle();
        assertEquals("娱乐", title(a));
        assertTrue(tabs.getChildAt(5).isSelected());
        tapRow(a, YuleFragment.class, 1, YuleActivity.class);
        vp.setCurrentItem(7);
        idle();
        // Row 8 of the holiday list opens a different screen from row 0.
        tapRow(a, HolidayFragment.class, 8, HolidayEluositActivity.class);
    }
}
