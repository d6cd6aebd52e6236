/*
 * Checks the main screen's collection page against records liked straight in the database. like()
 * sets a record's check flag and saves it; the tests then open MainActivity, switch to the
 * collection page and press a category button. Each button must list only the liked rows of its
 * type, and a row tap must open the matching detail screen. Unliking must empty the list and show
 * the placeholder.
 */
package com.gardatro.kazan;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.gardatro.kazan.activity.HolidayDownActivity;
import com.gardatro.kazan.activity.HotelActivity;
import com.gardatro.kazan.activity.JingdianActivity;
import com.gardatro.kazan.activity.MainActivity;
import com.gardatro.kazan.activity.RestaurantActivity;
import com.gardatro.kazan.activity.ShopActivity;
import com.gardatro.kazan.activity.YuleActivity;
import com.gardatro.kazan.bean.JingdianBean;
import com.gardatro.kazan.bean.YuleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen's collection page lists the liked places and holidays. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    /**
     * BUTTONS[i] shows the liked records of type TYPES[i], so the two arrays must keep the same
     * order; for example, index 5 pairs the program button with type 7.
     */
    private static final int[] BUTTONS = {R.id.rb_collect2_scenic, R.id.rb_collect2_grogshop,
            R.id.rb_collect2_restaurant, R.id.rb_collect2_shopping, R.id.rb_collect2_recreation, R.id.rb_collect2_program};
    private static final int[] TYPES = {1, 2, 3, 4, 5, 7};

    /** Likes the second entry of a type, as the detail screens do (flag, save). */
    private static String like(int type) {
        // Position "1" picks the second entry; get(0) throws if the lists were not seeded, so
        // callers run Nav.spring first.
        String[] args = {String.valueOf(type), "1"};
        // Types 1 to 4 are JingdianBean records; 5 and 7 are YuleBean records.
        if (type < 5) {
            JingdianBean b = JingdianBean.find(JingdianBean.class, "type = ? and position = ?", args).get(0);
            b.setIsCheck(true);
            b.save();
            return b.getcName();
        }
        YuleBean b = YuleBean.find(YuleBean.class, "type = ? and position = ?", args).get(0);
        b.setIsCheck(true);
        b.save();
        return b.getcName();
    }

    private static MainActivity collection() throws Exception {
        MainActivity main = Nav.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Nav.click(main, R.id.rb_collect2);
        return main;
    }

    private static ListView show(MainActivity main, int button) {
        Nav.click(main, button);
        // Looked up after each press, as every button fills this one lv_collect view.
        return (ListView) main.findViewById(R.id.lv_collect);
    }

    @Test
    public void sixButtonsShowTheLikedEntriesAndATapOpensTheDetailScreen() throws Exception {
        // Seeds the category lists so like() finds its records.
        Nav.spring(0);
        String[] names = new String[6];
        for (int i = 0; i < 6; i++) {
            names[i] = like(TYPES[i]);
        }
        MainActivity main = collection();
        Class<?>[] screens = {JingdianActivity.class, HotelActivity.class, RestaurantActivity.class,
                ShopActivity.class, YuleActivity.class, HolidayDownActivity.class};
        for (int i = 0; i < 6; i++) {
            ListView list = show(main, BUTTONS[i]);
            assertTrue(main.findViewById(BUTTONS[i]).isSelected());
            // One row per button, since exactly one record of each type was liked.
            assertEquals(1, list.getAdapter().getCount());
            Object row = list.getAdapter().getItem(0);
            // Rows are YuleBean for the last two buttons and JingdianBean for the others.
            assertEquals(names[i], row instanceof YuleBean ? ((YuleBean) row).getcName() : ((JingdianBean) row).getcName());
            Intent it = Nav.tapRow(main, list, 0);
            assertEquals(screens[i].getName(), it.getComponent().getClassName());
            // The detail screen gets the liked record's position, 1 here.
            assertEquals(1, it.getIntExtra("position", -1));
        }
    }

    // a rotation recreates the main screen on the collection page: its buttons still show the lists
    @Test
    public void collectionWorksAfterTheScreenIsRecreated() throws Exception {
        Nav.spring(0);
        String name = like(2);
        // setup() takes the activity through create, start and resume before the tab is pressed.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Nav.click(c.get(), R.id.rb_collect2);
        // recreate() destroys and rebuilds the activity as a rotation would; idle() then runs
        // posted work before the button is pressed on the new instance.
        c.recreate();
        Nav.idle();
        ListView list = show(c.get(), BUTTONS[1]);
        assertEquals(name, ((JingdianBean) list.getAdapter().getItem(0)).getcName());
    }

    @Test
    public void unlikingRemovesTheRowAndAnEmptyListShowsThePlaceholder() throws Exception {
        Nav.spring(0);
        like(1);
        like(7);
        MainActivity main = collection();
        // No hotel (type 2) was liked, so its list hides and the ll_collect placeholder shows.
        assertEquals(View.GONE, show(main, BUTTONS[1]).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_collect).getVisibility());

        int[] likeIcons = {R.id.ib_like, R.id.iv_holiday_like};
        for (int k = 0; k < 2; k++) {
            // With k = 0 the sight button (type 1) is pressed, and with k = 1 the program button
            // (type 7); these are the two types liked above, and likeIcons holds each row's
            // matching icon.
            ListView list = show(main, BUTTONS[k == 0 ? 0 : 5]);
            assertEquals(View.GONE, main.findViewById(R.id.ll_collect).getVisibility());
            // Builds row 0's view from the adapter and clicks its like icon directly.
            list.getAdapter().getView(0, null, list).findViewById(likeIcons[k]).performClick();
            Nav.idle();
            assertEquals(0, list.getAdapter().getCount());
            assertEquals(View.GONE, list.getVisibility());
            assertEquals(View.VISIBLE, main.findViewById(R.id.ll_collect).getVisibility());
        }
        // Unliking from the list must also clear the saved flag of every record, not just hide the
        // row.
        for (JingdianBean bean : JingdianBean.listAll(JingdianBean.class)) {
            assertFalse(bean.getIsCheck());
        }
        for (YuleBean bean : YuleBean.listAll(YuleBean.class)) {
            assertFalse(bean.getIsCheck());
        }
    }
}
