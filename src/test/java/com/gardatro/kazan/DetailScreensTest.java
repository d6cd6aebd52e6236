/*
 * Reaches the detail screens as a user would: open the category screen at a page, tap a row and
 * open the intent the tap started. Clicks go through Nav.click, which returns the next started
 * intent or null, so each assertion also shows whether a click started a screen. liked() reads the
 * saved flag back from the database.
 */
package com.gardatro.kazan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.gardatro.kazan.activity.HotelActivity;
import com.gardatro.kazan.activity.ImgActivity;
import com.gardatro.kazan.activity.JingdianActivity;
import com.gardatro.kazan.activity.RestaurantActivity;
import com.gardatro.kazan.activity.ShopActivity;
import com.gardatro.kazan.activity.SpringActivity;
import com.gardatro.kazan.activity.YuleActivity;
import com.gardatro.kazan.bean.JingdianBean;
import com.gardatro.kazan.bean.YuleBean;
import com.gardatro.kazan.view.GrogshopView;
import com.gardatro.kazan.view.JingdianView;
import com.gardatro.kazan.view.RestaurantView;
import com.gardatro.kazan.view.ShoppingView;
import com.gardatro.kazan.view.YuleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The detail screens, opened from their lists on the category screen. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    /**
     * Type 5 records are YuleBean and other types JingdianBean; the first record with that type
     * and position is read, and get(0) throws if none exists.
     */
    static boolean liked(int type, int position) {
        String[] args = {String.valueOf(type), String.valueOf(position)};
        return type == 5 ? YuleBean.find(YuleBean.class, "type = ? and position = ?", args).get(0).getIsCheck()
                : JingdianBean.find(JingdianBean.class, "type = ? and position = ?", args).get(0).getIsCheck();
    }

    @Test
    public void sightShowsItsRecordAndItsButtonsWork() throws Exception {
        SpringActivity spring = Nav.spring(1);
        // Row 9 of the sights list; the screen and the gallery should both carry position 9.
        Intent it = Nav.tapRow(spring, Nav.list(spring, JingdianView.class), 9);
        JingdianActivity sight = Nav.open(it);
        // The expected texts keep the trailing spaces the screen shows.
        assertEquals("炮厂  ", Nav.text(sight, R.id.tv_circuitTitle));
        assertEquals("炮厂  ", Nav.text(sight, R.id.tv_jd_cname));
        assertEquals("Пушечный двор", Nav.text(sight, R.id.tv_jd_mscname));
        assertEquals("建筑", Nav.text(sight, R.id.tv_jd_type));
        assertEquals("6张", Nav.text(sight, R.id.tv_jd_imgnum));
        assertTrue(Nav.text(sight, R.id.tv_jd_content).startsWith("　　炮厂"));
        // loveNum 3: three smiling faces of five
        int[] faces = {R.id.iv_tj1, R.id.iv_tj2, R.id.iv_tj3, R.id.iv_tj4, R.id.iv_tj5};
        for (int i = 0; i < 5; i++) {
            assertEquals(i < 3 ? R.drawable.smileo : R.drawable.smileh, Nav.drawn((ImageView) sight.findViewById(faces[i])));
        }

        // A like click must start no screen and must save the flag at once.
        assertNull(Nav.click(sight, R.id.ib_jd_like));
        assertTrue(liked(1, 9));
        // A second instance reads the saved flag, so it shows loveo; its click unlikes and
        // switches the icon to loveh.
        JingdianActivity again = Nav.open(it);
        assertEquals(R.drawable.loveo, Nav.drawn((ImageView) again.findViewById(R.id.ib_jd_like)));
        Nav.click(again, R.id.ib_jd_like);
        assertFalse(liked(1, 9));
        assertEquals(R.drawable.loveh, Nav.drawn((ImageView) again.findViewById(R.id.ib_jd_like)));

        Intent web = Nav.click(sight, R.id.btn_jd_link);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.city-guide.example/CityGuide/detail_54_2_2207.shtml", web.getDataString());

        // The gallery gets the position, the type and the title it should show.
        Intent gallery = Nav.click(sight, R.id.ib_jd);
        assertEquals(ImgActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(9, gallery.getIntExtra("position", -1));
        assertEquals(1, gallery.getIntExtra("type", -1));
        assertEquals("炮厂  ", gallery.getStringExtra("headTitle"));
    }

    /** Hotels, restaurants, shops, entertainment: each tap does its own thing only (no fall-through). */
    @Test
    public void otherDetailScreensShowTheTappedRowAndEachButtonDoesOneThing() throws Exception {
        // pages[i] and screens[i] belong to type i + 2, covering types 2 to 5.
        Class<?>[] pages = {GrogshopView.class, RestaurantView.class, ShoppingView.class, YuleView.class};
        Class<?>[] screens = {HotelActivity.class, RestaurantActivity.class, ShopActivity.class, YuleActivity.class};
        for (int i = 0; i < 4; i++) {
            int type = i + 2;
            SpringActivity spring = Nav.spring(type);
            ListView list = Nav.list(spring, pages[i].asSubclass(View.class));
            // Row 1 is used throughout, so the expected position is 1.
            Object row = list.getAdapter().getItem(1);
            String name = type == 5 ? ((YuleBean) row).getcName() : ((JingdianBean) row).getcName();
            Intent it = Nav.tapRow(spring, list, 1);
            assertEquals(screens[i].getName(), it.getComponent().getClassName());
            Activity screen = Nav.open(it);
            assertEquals(name, Nav.text(screen, R.id.tv_circuitTitle));
            assertEquals(name, Nav.text(screen, R.id.tv_jd_cname));

            Intent gallery = Nav.click(screen, R.id.ib_jd);
            assertEquals(ImgActivity.class.getName(), gallery.getComponent().getClassName());
            assertEquals(type, gallery.getIntExtra("type", -1));
            assertEquals(1, gallery.getIntExtra("position", -1));
            // Nav.next removes each intent it reads, so null here means the gallery click started
            // exactly one screen.
            assertNull(Nav.next(screen));
            assertFalse(liked(type, 1));

            assertEquals(Intent.ACTION_VIEW, Nav.click(screen, R.id.btn_jd_link).getAction());
            assertNull(Nav.next(screen));
            assertFalse(liked(type, 1));

            // The like click comes last, so the earlier checks prove the gallery and link clicks
            // left the flag unset; on failure the message names the screen class.
            assertNull(Nav.click(screen, R.id.ib_jd_like));
            assertTrue(screens[i].getSimpleName(), liked(type, 1));
        }
    }
}
