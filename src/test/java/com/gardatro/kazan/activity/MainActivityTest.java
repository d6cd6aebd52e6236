/*
 * Checks that MainActivity's five bottom buttons pick pages of its ViewPager while keeping exactly
 * one button selected, that horizontal drags neither turn the page nor finish the activity, and
 * that Back needs a second press within 2 s to exit. The exit test opens LoginActivity first to
 * show that the second press finishes it too.
 */
package com.gardatro.kazan.activity;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.gardatro.kazan.R;
import com.gardatro.kazan.fragment.CityIntroductFragment;
import com.gardatro.kazan.fragment.CollectFragment;
import com.gardatro.kazan.fragment.GooglveFragment;
import com.gardatro.kazan.fragment.HomeFragment;
import com.gardatro.kazan.fragment.MoreFragment;
import com.gardatro.kazan.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.gardatro.kazan.Nav.*;
import static org.junit.Assert.*;

/** The main screen's five buttons, its pager that ignores swipes, and Back twice to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Parallel arrays: button i selects page i, whose fragment class is PAGES[i].
     */
    private static final int[] BUTTONS = {R.id.rb_city2, R.id.rb_cityIntroduct2, R.id.rb_try2, R.id.rb_collect2, R.id.rb_more2};
    private static final Class<?>[] PAGES = {HomeFragment.class, CityIntroductFragment.class, GooglveFragment.class,
            CollectFragment.class, MoreFragment.class};

    @Test
    public void buttonsSwitchPages() {
        MainActivity main = open(MainActivity.class);
        ViewPager vp = (ViewPager) main.findViewById(R.id.vp_main);
        // An out-of-order sequence, so each click jumps across pages in both directions.
        for (int i : new int[]{2, 4, 1, 3, 0}) {
            main.findViewById(BUTTONS[i]).performClick();
            idle();
            assertEquals(i, vp.getCurrentItem());
            assertEquals(PAGES[i], ((FragmentPagerAdapter) vp.getAdapter()).getItem(i).getClass());
            for (int j = 0; j < BUTTONS.length; j++) {
                assertEquals(i == j, main.findViewById(BUTTONS[j]).isSelected());
            }
        }
    }

    @Test
    public void swipesNeitherTurnPageNorCloseMain() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.rb_try2).performClick();
        idle();
        View vp = main.findViewById(R.id.vp_main);
        // Both drags run along the pager's middle row, each ending 5 px from the far side.
        int w = vp.getWidth(), y = vp.getHeight() / 2;
        drag(main, w - 5, 5, y);   // right to left
        drag(main, 2, w - 5, y);   // from the left edge to the right: swipe back is off here
        assertEquals(2, ((ViewPager) vp).getCurrentItem());
        assertTrue(main.findViewById(R.id.rb_try2).isSelected());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        MainActivity main = open(MainActivity.class);
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Longer than the 2 s window, so the next Back counts as a first press again.
        Thread.sleep(2100);
        // Resetting the toast record makes the next check see only a newly shown toast.
        ShadowToast.reset();
        main.onBackPressed();   // too late: the toast again
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Within 2 s of the previous press, so the activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // The exit also finishes the login screen opened earlier.
        assertTrue(login.isFinishing());
    }
}
