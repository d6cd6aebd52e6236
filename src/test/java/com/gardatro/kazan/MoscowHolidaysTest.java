/*
 * Checks HolidayActivity's list of 15 holidays. The list is seeded on the first open and not
 * again, row like icons show the saved flags, and row i starts its own screen. likeIcon builds a
 * row view anew from the adapter, so it reflects the data at call time rather than a view drawn
 * earlier.
 */
package com.gardatro.kazan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.gardatro.kazan.activity.HolidayActivity;
import com.gardatro.kazan.bean.HolidayBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Moscow holiday list (HolidayActivity), seeded once into Sugar, with likes and screens. */
@RunWith(RobolectricTestRunner.class)
public class MoscowHolidaysTest {

    private static ListView list(Activity a) {
        return (ListView) a.findViewById(R.id.lv_scenic);
    }

    private static int likeIcon(ListView list, int row) {
        View icon = list.getAdapter().getView(row, null, list).findViewById(R.id.iv_holiday_like);
        // The background's resource id: list_like when liked, list_liketo when not, as the
        // assertions below expect.
        return shadowOf(icon.getBackground()).getCreatedFromResId();
    }

    @Test
    public void fifteenHolidaysSeededOnceAndALikeIsSaved() throws Exception {
        HolidayActivity first = Nav.open(HolidayActivity.class, 0);
        assertEquals("莫斯科特色节日", Nav.text(first, R.id.tv_circuitTitle));
        assertEquals(15, list(first).getAdapter().getCount());
        assertEquals("俄罗斯新年", ((HolidayBean) list(first).getAdapter().getItem(0)).getName());

        ListView rows = list(first);
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.iv_holiday_like).performClick();
        // The row 1 click is expected to set the flag of the record of type 1.
        assertTrue(HolidayBean.find(HolidayBean.class, "type = 1").get(0).getIsCheck());

        // A second open must not add records, so the count stays 15.
        HolidayActivity second = Nav.open(HolidayActivity.class, 0);
        assertEquals(15, HolidayBean.count(HolidayBean.class));
        assertEquals(15, list(second).getAdapter().getCount());
        assertEquals(R.drawable.list_like, likeIcon(list(second), 1));
        // Row 2 was never liked, so it keeps list_liketo.
        assertEquals(R.drawable.list_liketo, likeIcon(list(second), 2));
    }

    /** Row i opens screen i with its seed index; a like on the screen is the row's like once the list is back. */
    @Test
    public void eachRowOpensItsScreenAboutTheSameHoliday() throws Exception {
        String[] screens = {"NewYear", "Protect", "ThinkMeat", "SanBa", "Easter", "WarWinDay", "Eluosit", "Youth", "Movie",
                "FamilyLoveLoyal", "EluosiMovie", "Music", "Souvenir", "Unity", "Revoulution"};
        // The controller is kept so the list screen can be paused and resumed later.
        ActivityController<HolidayActivity> controller = Robolectric.buildActivity(HolidayActivity.class).setup();
        HolidayActivity holidays = controller.get();
        ListView rows = list(holidays);
        for (int i = 0; i < 15; i++) {
            Intent it = Nav.tapRow(holidays, rows, i);
            // Short class names are relative to the package, so row 0 must give
            // .activity.HolidayNewYearActivity.
            assertEquals(".activity.Holiday" + screens[i] + "Activity", it.getComponent().getShortClassName());
            assertEquals(i, it.getIntExtra("position", -1));
        }

        String name = ((HolidayBean) rows.getAdapter().getItem(8)).getName();
        // Row 8 opens the Movie screen, whose like button is cb_holiday_movie.
        Activity movie = Nav.open(Nav.tapRow(holidays, rows, 8));
        assertEquals(name, Nav.text(movie, R.id.tv_circuitTitle));
        Nav.click(movie, R.id.cb_holiday_movie);
        // Pausing and resuming lets the list reread the flag the other screen saved.
        controller.pause().resume();
        assertEquals(R.drawable.list_like, likeIcon(rows, 8));
        // Only one record is liked, so the screen liked row 8's record and no other.
        assertEquals(1, HolidayBean.find(HolidayBean.class, "is_check = 1").size());
    }
}
