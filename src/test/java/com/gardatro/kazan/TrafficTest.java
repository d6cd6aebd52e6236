/*
 * Checks the traffic category page: each of its five buttons starts TrafficActivity with its index
 * as "position", and that screen then shows the matching title and picture. A second test pinches
 * the subway map with synthetic two-finger MotionEvents sent through the activity, comparing the
 * map's image-matrix scale before and after. event builds one MotionEvent, pinch sequences them
 * into the gesture, and scale reads the result.
 */
package com.gardatro.kazan;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.gardatro.kazan.activity.SpringActivity;
import com.gardatro.kazan.activity.TrafficActivity;
import com.gardatro.kazan.widget.TouchImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The traffic page's five buttons open plane, train, subway, taxi and bus; the subway map zooms. */
@RunWith(RobolectricTestRunner.class)
public class TrafficTest {

    @Test
    public void fiveButtonsOpenTheirPages() throws Exception {
        SpringActivity spring = Nav.spring(6);
        // The three arrays are parallel: index i pairs a button with the picture id and the title
        // its page must show.
        int[] buttons = {R.id.ib_t1, R.id.ib_t2, R.id.ib_t3, R.id.ib_t4, R.id.ib_t5};
        int[] pictures = {R.id.iv_plane, R.id.iv_train, R.id.iv_subway, R.id.iv_taxi, R.id.iv_bus};
        String[] titles = {"飞机", "火车", "地铁", "出租车", "巴士"};
        for (int i = 0; i < 5; i++) {
            Intent it = Nav.click(spring, buttons[i]);
            assertEquals(TrafficActivity.class.getName(), it.getComponent().getClassName());
            // The page index travels as the "position" extra; the -1 default makes a missing extra
            // fail the check.
            assertEquals(i, it.getIntExtra("position", -1));
            TrafficActivity page = Nav.open(it);
            assertEquals(titles[i], Nav.text(page, R.id.tv_circuitTitle));
            assertNotNull(((ImageView) page.findViewById(pictures[i])).getDrawable());
        }
    }

    /**
     * Fingers spreading from 40 to 160 px apart scale the map fourfold; they also drift up, which the scroll view
     * would take, but the map's touch listener keeps it from intercepting, so it stays put.
     */
    @Test
    public void subwayMapZoomsWithTwoFingersInsideTheScrollView() throws Exception {
        TrafficActivity subway = Nav.open(TrafficActivity.class, 2);
        float before = scale(subway);
        pinch(subway);
        // Spreading from 40 to 160 px apart is a ratio of 4; requiring more than threefold leaves
        // margin under that while still failing if the pinch had no effect.
        assertTrue("scale " + before + " -> " + scale(subway), scale(subway) > before * 3);
        // A scroll view that had taken the upward drift would report a non-zero scrollY.
        assertEquals(0, ((ScrollView) subway.findViewById(R.id.msv_subway)).getScrollY());
    }

    private static float scale(TrafficActivity a) {
        float[] v = new float[9];
        ((TouchImageView) a.findViewById(R.id.tiv_subway)).getImageMatrix().getValues(v);
        // MSCALE_X is the horizontal scale entry of the nine matrix values.
        return v[Matrix.MSCALE_X];
    }

    /** Fingers 40 px apart in the middle of the map move to 160 px apart while drifting 60 px up. */
    private static void pinch(TrafficActivity a) {
        TouchImageView map = (TouchImageView) a.findViewById(R.id.tiv_subway);
        int[] at = new int[2];
        map.getLocationInWindow(at);
        // Centre of the map in window coordinates, the space that dispatchTouchEvent on the
        // activity works in.
        float cx = at[0] + map.getWidth() / 2f, cy = at[1] + map.getHeight() / 2f;
        long t = 0;
        // Pointer 0 goes down 20 px left of centre; the next event adds pointer 1 20 px right of
        // it, so the fingers start 40 px apart.
        a.dispatchTouchEvent(event(t, MotionEvent.ACTION_DOWN, cx - 20, cy, cx - 20, cy, 1));
        // The pointer index shifted into the action bits marks pointer 1 as the one going down.
        a.dispatchTouchEvent(event(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                cx - 20, cy, cx + 20, cy, 2));
        // Each of the six moves pushes both fingers 10 px further out and 10 px up: at i = 6 they
        // are 160 px apart and 60 px above the start.
        for (int i = 1; i <= 6; i++) {
            a.dispatchTouchEvent(event(t + 10 * i, MotionEvent.ACTION_MOVE, cx - 20 - 10 * i, cy - 10 * i,
                    cx + 20 + 10 * i, cy - 10 * i, 2));
        }
        // Pointer 1 lifts at the final spot, then pointer 0 lifts alone in a one-pointer
        // ACTION_UP.
        a.dispatchTouchEvent(event(t + 80, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                cx - 80, cy - 60, cx + 80, cy - 60, 2));
        // With count 1 only x0 and y0 are used; the repeated coordinates are ignored.
        a.dispatchTouchEvent(event(t + 90, MotionEvent.ACTION_UP, cx - 80, cy - 60, cx - 80, cy - 60, 1));
        Nav.idle();
    }

    /**
     * Builds an event with count pointers whose ids equal their indexes; pointer 0 gets (x0, y0)
     * and every later pointer (x1, y1), so only counts of 1 or 2 give distinct places.
     */
    private static MotionEvent event(long t, int action, float x0, float y0, float x1, float y1, int count) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x0 : x1;
            coords[i].y = i == 0 ? y0 : y1;
        }
        // Down time 0 and event time t, no meta or button state, precision 1, and device, edge,
        // source and flag fields all 0.
        return MotionEvent.obtain(0, t, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
