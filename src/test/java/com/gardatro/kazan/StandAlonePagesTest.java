/*
 * Opens each traffic page with position 0 and checks its title text, and that its picture has a
 * drawable and a laid-out size. It then checks that TripMainActivity2's first ImageView shows
 * line02.
 */
package com.gardatro.kazan;

import android.app.Activity;
import android.widget.ImageView;

import com.gardatro.kazan.activity.BusActivity;
import com.gardatro.kazan.activity.PlaneActivity;
import com.gardatro.kazan.activity.SubwayActivity;
import com.gardatro.kazan.activity.TaxiActivity;
import com.gardatro.kazan.activity.TrainActivity;
import com.gardatro.kazan.activity.TripMainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The stand-alone traffic pages and TripMainActivity2 start and show their title and picture. */
@RunWith(RobolectricTestRunner.class)
public class StandAlonePagesTest {

    @Test
    public void pagesShowTheirTitleAndPicture() throws Exception {
        Class<?>[] pages = {PlaneActivity.class, TrainActivity.class, SubwayActivity.class, TaxiActivity.class, BusActivity.class};
        String[] titles = {"飞机", "火车", "地铁", "出租车", "市内公交"};
        // pictures[i] is the image view of pages[i]; the subway page's is tiv_subway.
        int[] pictures = {R.id.iv_plane, R.id.iv_train, R.id.tiv_subway, R.id.iv_taxi, R.id.iv_bus};
        for (int i = 0; i < pages.length; i++) {
            Activity page = Nav.open(pages[i].asSubclass(Activity.class), 0);
            assertEquals(titles[i], Nav.text(page, R.id.tv_circuitTitle));
            ImageView picture = (ImageView) page.findViewById(pictures[i]);
            assertNotNull(pages[i].getSimpleName(), picture.getDrawable());
            // A positive size shows the picture was laid out, not only given a drawable.
            assertTrue(pages[i].getSimpleName(), picture.getWidth() > 0 && picture.getHeight() > 0);
        }
        TripMainActivity2 route = Nav.open(TripMainActivity2.class, 0);
        // Nav.find returns the first ImageView depth-first, so that view must be the route
        // picture.
        assertEquals(R.drawable.line02, Nav.drawn(Nav.find(route.getWindow().getDecorView(), ImageView.class)));
    }
}
