/*
 * Checks the home page's banner pager and tile grid in MainActivity. With StandInServer up, the
 * splash fetches a figure and stores it as "appFigure" through App; MainActivity then builds one
 * banner per entry and one NavImaLayout dot each, and the pager advances on its own while the home
 * page is showing. With no stored figure the pager falls back to a single local image and the dots
 * are hidden.
 */
package com.gardatro.kazan.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.Wait;
import com.gardatro.kazan.activity.App;
import com.gardatro.kazan.activity.MainActivity;
import com.gardatro.kazan.activity.SpringActivity;
import com.gardatro.kazan.activity.WelcomeActivity;
import com.gardatro.kazan.view.NavImaLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The home page's banner pager (or its fallback image) and its 8 tiles. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void keptFigureGivesAdvancingBannersAndTilesOpenCategories() throws Exception {
        StandInServer.start();
        // Only the splash is set up and its timer is never run; the test waits for its background
        // answer instead.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Wait.until(() -> !App.getString("appFigure").isEmpty());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavImaLayout nil = main.findViewById(R.id.nil);
        ViewPager vp = main.findViewById(R.id.vp_home);
        assertEquals(View.VISIBLE, nil.getVisibility());
        // Two dots, so the stored figure held two banners.
        assertEquals(2, nil.getChildCount());
        ImageView first = (ImageView) vp.getChildAt(0);
        // The banner image arrives asynchronously, so the click waits for it.
        Wait.until(() -> first.getDrawable() != null);
        first.performClick();
        Intent ad = shadowOf(main).getNextStartedActivity();
        // A banner click starts a VIEW intent for an external page rather than another activity.
        assertEquals(Intent.ACTION_VIEW, ad.getAction());
        assertEquals("http://app.travel-guide.example/kazan.html", ad.getDataString());

        // Advancing the looper clock by 3 s moves the banner to page 1 and marks the second dot
        // with the "check" tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, vp.getCurrentItem());
        assertEquals("check", nil.getChildAt(1).getTag());
        ViewPager pages = main.findViewById(R.id.vp_main);
        pages.setCurrentItem(3, false); // the home page's view goes: its pager stops
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Six seconds is longer than the 3 s that turned it before, so staying on 1 shows the
        // auto-advance stopped.
        assertEquals(1, vp.getCurrentItem());
        // Back to the home page so its grid is showing for the tile taps.
        pages.setCurrentItem(0, false);

        GridView tiles = main.findViewById(R.id.gv_main);
        assertEquals(8, tiles.getCount());
        for (int i = 0; i < 8; i++) {
            // Each of the eight tiles starts SpringActivity with its index as "position".
            tiles.performItemClick(tiles.getChildAt(i), i, tiles.getItemIdAtPosition(i));
            Intent it = shadowOf(main).getNextStartedActivity();
            assertEquals(SpringActivity.class.getName(), it.getComponent().getClassName());
            assertEquals(i, it.getIntExtra("position", -1));
        }
    }

    // also when the flag of an earlier launch is kept but the kept figure gives no banners
    @Test
    public void noFigureGivesTheLocalImage() {
        // Both flag values, with no stored figure, give the single local image and hide the dots.
        for (String net : new String[]{"", "saveImg"}) {
            App.putString("net", net);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewPager vp = main.findViewById(R.id.vp_home);
            assertEquals(View.GONE, main.findViewById(R.id.nil).getVisibility());
            assertEquals(1, vp.getAdapter().getCount());
            assertNotNull(((ImageView) vp.getChildAt(0)).getDrawable());
        }
    }

    @Test
    public void eachKeptBannerShowsItsOwnImage() {
        App.putString("net", "saveImg");
        // Three entries, so three dots; each entry's image field holds only a file name.
        App.putString("appFigure", "{\"ds\":[{\"ImgPic\":\"a.jpg\"},{\"ImgPic\":\"b.jpg\"},{\"ImgPic\":\"c.jpg\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(3, ((NavImaLayout) main.findViewById(R.id.nil)).getChildCount());
        ViewPager vp = main.findViewById(R.id.vp_home);
        // Each banner view's tag is its image address, a fixed upload prefix joined to the entry's
        // file name, so pages 0 and 1 carry different images.
        assertEquals("http://t.guide-app.example/upload/Figure/a.jpg", vp.getChildAt(0).getTag());
        assertEquals("http://t.guide-app.example/upload/Figure/b.jpg", vp.getChildAt(1).getTag());
    }
}
