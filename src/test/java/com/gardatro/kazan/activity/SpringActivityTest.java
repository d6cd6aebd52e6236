/*
 * Checks SpringActivity, whose ViewPager holds one view per category and whose indicator strip
 * shows TITLES. assertOn ties together the pager's current item, the header title and the tab
 * colours; page moves the pager to a position and finds the page view of a type among its
 * children; tapRow and tapButton act on such a page and check the started intent. The row-count
 * test runs twice on fresh activities to show the lists give the same counts when opened again.
 */
package com.gardatro.kazan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.view.GrogshopView;
import com.gardatro.kazan.view.HolidayView;
import com.gardatro.kazan.view.JingdianView;
import com.gardatro.kazan.view.RestaurantView;
import com.gardatro.kazan.view.ShoppingView;
import com.gardatro.kazan.view.TrafficView;
import com.gardatro.kazan.view.XianluView;
import com.gardatro.kazan.view.YuleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.gardatro.kazan.Nav.*;
import static org.junit.Assert.*;

/** The category screen's tab strip, titles and the screens its eight pages open. */
@RunWith(RobolectricTestRunner.class)
public class SpringActivityTest {

    /**
     * Category titles by pager position; CategoryScreensTest reuses this order.
     */
    static final String[] TITLES = {"线路", "景点", "酒店", "餐厅", "购物", "娱乐", "交通", "节日"};

    private static void assertOn(SpringActivity a, int page) {
        assertEquals(page, ((ViewPager) a.findViewById(R.id.spring_viewPager)).getCurrentItem());
        assertEquals(TITLES[page], ((TextView) a.findViewById(R.id.tv_circuitTitle)).getText().toString());
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.spring_indicator)).getChildAt(0);
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            assertEquals(TITLES[i], tab.getText().toString());
            // Only the tab at the current page has the light text colour; every other tab has the
            // dark one.
            assertEquals(Color.parseColor(i == page ? "#f8f8f8" : "#010101"), tab.getCurrentTextColor());
        }
    }

    @Test
    public void tabTapAndSwipeChangePageTitleAndColours() {
        // Opened at position 3, so the first check proves the "position" extra picks the start
        // page.
        SpringActivity a = open(SpringActivity.class, "position", 3);
        assertOn(a, 3);
        ViewGroup strip = (ViewGroup) ((ViewGroup) a.findViewById(R.id.spring_indicator)).getChildAt(0);
        strip.getChildAt(6).performClick();
        idle();
        assertOn(a, 6);
        ((ViewPager) a.findViewById(R.id.spring_viewPager)).setCurrentItem(1);
        idle();
        assertOn(a, 1);
    }

    /** The page of type, shown through the pager. */
    private static View page(SpringActivity a, int position, Class<?> type) {
        ViewPager vp = (ViewPager) a.findViewById(R.id.spring_viewPager);
        // Without smooth scrolling the page is current after one idle; the pager may also hold
        // neighbouring pages, hence the search by type.
        vp.setCurrentItem(position, false);
        idle();
        for (int i = 0; i < vp.getChildCount(); i++) {
            if (type.isInstance(vp.getChildAt(i))) return vp.getChildAt(i);
        }
        throw new AssertionError("no page " + type);
    }

    /** Taps row of the page's list; gives the row count and checks the screen it opens at that row. */
    private static int tapRow(SpringActivity a, int position, Class<?> type, int row, Class<?> opens) {
        ListView lv = (ListView) page(a, position, type).findViewById(R.id.lv_jingdian);
        // performItemClick needs a row view, so the adapter builds a fresh one; the row index
        // doubles as the id.
        lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);
        Intent it = next(a);
        assertEquals(opens.getName(), it.getComponent().getClassName());
        assertEquals(row, it.getIntExtra("position", -1));
        // Read after the tap, from the same adapter.
        return lv.getAdapter().getCount();
    }

    private static void tapButton(SpringActivity a, int position, Class<?> type, int id, Class<?> opens, int extra) {
        page(a, position, type).findViewById(id).performClick();
        Intent it = next(a);
        assertEquals(opens.getName(), it.getComponent().getClassName());
        // For buttons the "position" extra is a fixed value the caller passes, not a row index.
        assertEquals(extra, it.getIntExtra("position", -1));
    }

    /** Each page opens its screens; the second opening reads the seeded rows back, once each, in order. */
    @Test
    public void eachPageOpensItsScreen() {
        for (int run = 0; run < 2; run++) {
            SpringActivity a = open(SpringActivity.class, "position", 0);
            // The route page's second button opens TripMainActivity with 1; the traffic page's
            // third button opens TrafficActivity with 2.
            tapButton(a, 0, XianluView.class, R.id.ib_x2, TripMainActivity.class, 1);
            tapButton(a, 6, TrafficView.class, R.id.ib_t3, TrafficActivity.class, 2);
            String c = tapRow(a, 1, JingdianView.class, 4, JingdianActivity.class)
                    + "," + tapRow(a, 2, GrogshopView.class, 10, HotelActivity.class)
                    + "," + tapRow(a, 3, RestaurantView.class, 7, RestaurantActivity.class)
                    + "," + tapRow(a, 4, ShoppingView.class, 3, ShopActivity.class)
                    + "," + tapRow(a, 5, YuleView.class, 5, YuleActivity.class)
                    + "," + tapRow(a, 7, HolidayView.class, 0, HolidayKazanActivity.class)
                    + "," + tapRow(a, 7, HolidayView.class, 8, HolidayEluositActivity.class);
            // Expected row counts in call order: 33 sights, 11 hotels, 8 restaurants, 4 shops, 6
            // entertainment rows, then the holiday list read twice.
            assertEquals("33,11,8,4,6,9,9", c);
        }
    }
}
