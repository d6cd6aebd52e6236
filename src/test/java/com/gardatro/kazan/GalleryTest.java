/*
 * Follows a sight's picture through two screens. The gallery grid must hold the sight's 14 photo
 * resources, all laid out, and a tap on cell 2 must start the photo browser with the full list,
 * position 2 and the title.
 */
package com.gardatro.kazan;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.gardatro.kazan.activity.ImgActivity;
import com.gardatro.kazan.activity.ImgBrowsActivity;
import com.gardatro.kazan.activity.JingdianActivity;
import com.gardatro.kazan.activity.SpringActivity;
import com.gardatro.kazan.view.JingdianView;
import com.gardatro.kazan.widget.MyGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A sight's picture opens its photos in a grid; a photo opens the browser at that photo. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void photosInAGridAndATapOpensTheBrowserAtThatPhoto() throws Exception {
        SpringActivity spring = Nav.spring(1);
        JingdianActivity sight = Nav.open(Nav.tapRow(spring, Nav.list(spring, JingdianView.class), 0));
        ImgActivity gallery = Nav.open(Nav.click(sight, R.id.ib_jd));
        assertEquals("喀山克里姆林宫 ", Nav.text(gallery, R.id.tv_circuitTitle));

        List<Integer> photos = new ArrayList<>();
        // Resource ids kazan_jd01 to kazan_jd14, read by reflection; %02d pads the number, so 1
        // gives kazan_jd01.
        for (int i = 1; i <= 14; i++) {
            photos.add(R.drawable.class.getField(String.format("kazan_jd%02d", i)).getInt(null));
        }
        MyGridView grid = (MyGridView) gallery.findViewById(R.id.gv_img);
        assertEquals(14, grid.getAdapter().getCount());
        // inside the scroll view the grid takes its full height: every photo has its cell
        assertEquals(14, grid.getChildCount());

        // Position and id 2 select the third photo.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent it = Nav.next(gallery);
        assertEquals(ImgBrowsActivity.class.getName(), it.getComponent().getClassName());
        // The browser gets every photo in order, not just the tapped one.
        assertEquals(photos, it.getIntegerArrayListExtra("imgs"));
        assertEquals(2, it.getIntExtra("position", -1));
        assertEquals("喀山克里姆林宫 ", it.getStringExtra("headTitle"));

        ImgBrowsActivity browser = Nav.open(it);
        assertEquals("喀山克里姆林宫 ", Nav.text(browser, R.id.tv_circuitTitle));
        // The browser's pager starts on the tapped photo.
        assertEquals(2, ((ViewPager) browser.findViewById(R.id.vp_img_brows)).getCurrentItem());
    }
}
