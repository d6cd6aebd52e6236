/*
 * Tests the category screen's holiday page (type 7). Each row opens its own holiday screen; that
 * screen's like button toggles the saved flag of the row's record, and its link opens a web page.
 * liked() rereads the database on every call, so each assertion sees the current state.
 */
package com.gardatro.kazan;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.gardatro.kazan.activity.HolidayKazanActivity;
import com.gardatro.kazan.activity.SpringActivity;
import com.gardatro.kazan.bean.YuleBean;
import com.gardatro.kazan.view.HolidayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Kazan holiday screens opened from the category screen's holiday page. */
@RunWith(RobolectricTestRunner.class)
public class HolidayScreensTest {

    /**
     * Scans all YuleBean records and keeps those of type 7 with the flag set; the list is empty
     * when nothing is liked.
     */
    private static List<YuleBean> liked() {
        List<YuleBean> liked = new ArrayList<>();
        for (YuleBean bean : YuleBean.listAll(YuleBean.class)) {
            if (bean.getType() == 7 && bean.getIsCheck()) {
                liked.add(bean);
            }
        }
        return liked;
    }

    @Test
    public void kazanCityDayShowsTitleSavesTheLikeAndLinksToTheBrowser() throws Exception {
        SpringActivity spring = Nav.spring(7);
        // Row 0 of the holiday page opens the Kazan city day.
        Intent it = Nav.tapRow(spring, Nav.list(spring, HolidayView.class), 0);
        assertEquals(HolidayKazanActivity.class.getName(), it.getComponent().getClassName());
        HolidayKazanActivity day = Nav.open(it);
        assertEquals("喀山城市日 ", Nav.text(day, R.id.tv_circuitTitle));

        Nav.click(day, R.id.cb_holiday_familyloveloyal);
        assertEquals(1, liked().size());
        // Exactly one liked record, at position 0, so the screen liked its own row and nothing
        // else.
        assertEquals(0, liked().get(0).getPosition());
        // A fresh screen shows loveo from the saved flag, and clicking it unlikes.
        HolidayKazanActivity again = Nav.open(it);
        assertEquals(R.drawable.loveo, Nav.drawn((ImageView) again.findViewById(R.id.cb_holiday_familyloveloyal)));
        Nav.click(again, R.id.cb_holiday_familyloveloyal);
        assertTrue(liked().isEmpty());

        Intent web = Nav.click(day, R.id.tv_holiday_link);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.travel-guide.example/ForeignCulture/detailCult_2_3_1521.shtml", web.getDataString());
    }

    /** Row i opens a screen about row i's holiday, its like button saves row i's record, its link is its own. */
    @Test
    public void everyRowOpensItsOwnHolidayAndLikesItsOwnRecord() throws Exception {
        SpringActivity spring = Nav.spring(7);
        ListView list = Nav.list(spring, HolidayView.class);
        // likes[i] is the like button on the screen that row i opens, so the order must match the
        // rows.
        int[] likes = {R.id.cb_holiday_familyloveloyal, R.id.cb_holiday_movie, R.id.cb_holiday_newyear,
                R.id.cb_holiday_protect, R.id.cb_holiday_thinkmeat, R.id.cb_holiday_sanba, R.id.cb_holiday_easter,
                R.id.cb_holiday_warwinday, R.id.cb_holiday_eluosi};
        assertEquals(9, list.getAdapter().getCount());
        Set<String> links = new HashSet<>();
        for (int i = 0; i < 9; i++) {
            // trim() drops trailing spaces that names may carry, e.g. "喀山城市日 ", so the title and
            // the name compare equal.
            String name = ((YuleBean) list.getAdapter().getItem(i)).getcName().trim();
            Activity screen = Nav.open(Nav.tapRow(spring, list, i));
            assertEquals(name, Nav.text(screen, R.id.tv_circuitTitle).trim());
            // Like then unlike, so the next row starts with no liked record and a size of 1 always
            // means this row.
            Nav.click(screen, likes[i]);
            assertEquals(name, 1, liked().size());
            assertEquals(name, i, liked().get(0).getPosition());
            Nav.click(screen, likes[i]);
            assertTrue(name, liked().isEmpty());
            // each screen shows a link that opens a page of its own in the browser
            assertFalse(name, Nav.text(screen, R.id.tv_holiday_link).isEmpty());
            Intent web = Nav.click(screen, R.id.tv_holiday_link);
            assertEquals(name, Intent.ACTION_VIEW, web.getAction());
            // add returns false on a repeated link, so each screen's URL must differ from every
            // earlier one.
            assertTrue(name, links.add(web.getDataString()));
        }
    }
}
