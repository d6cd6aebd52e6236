/*
 * Drives MainActivity's More page under Robolectric. It checks the recommended-app grid, the panel
 * button, and the activities and dialogs the other buttons start. openMore builds a fresh
 * activity, switches to the page and waits for the grid's count. tap clicks a view, runs the main
 * looper and returns the activity that click started. Tests that start StandInServer get the app
 * list over the network; the others run with it down.
 */
package com.gardatro.kazan.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.Wait;
import com.gardatro.kazan.activity.App;
import com.gardatro.kazan.activity.ClauseActivity;
import com.gardatro.kazan.activity.MainActivity;
import com.gardatro.kazan.bean.AppBean;
import com.gardatro.kazan.dialog.ShareBottomDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The More page (MainActivity's page 5): recommended apps, the panel, and the other buttons. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    /**
     * Replaced by every openMore call, so tap and the intent checks act on the latest activity.
     */
    private MainActivity main;

    @After
    public void tearDown() {
        // StandInServer.start returns early while it runs, so stopping here lets the next test's
        // start reload its data; stop does nothing if the server was never started.
        StandInServer.stop();
    }

    private GridView openMore(int apps) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onClick(main.findViewById(R.id.rb_more2));
        GridView grid = main.findViewById(R.id.mgd_more);
        // The list arrives asynchronously, so the grid is polled until it has an adapter and
        // exactly apps items; openMore(0) still waits for the adapter itself.
        Wait.until(() -> grid.getAdapter() != null && grid.getCount() == apps);
        return grid;
    }

    private Intent tap(int id) {
        main.findViewById(id).performClick();
        // Idling runs what the click posted before the intent is read; null means the tap started
        // no activity.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static String name(GridView grid, int i) {
        return ((AppBean.DsBean) grid.getItemAtPosition(i)).getAppName();
    }

    @Test
    public void serviceAppsShownKeptAndOpenedAndPanelToggles() throws Exception {
        StandInServer.start();
        // StandInServer sends the size of its apps list as the count and then the list itself, so
        // all 3 apps appear.
        GridView grid = openMore(3);
        // The answers are also kept in App's preferences under appNum and appType, the keys the
        // server-down test seeds by hand.
        assertEquals("3", App.getString("appNum"));
        assertTrue(App.getString("appType").contains("索契旅游攻略"));
        assertEquals("圣彼得堡旅游攻略", name(grid, 1));
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals("http://app.travel-guide.example/st.petersburg.html", shadowOf(main).getNextStartedActivity().getDataString());

        Button more = main.findViewById(R.id.btn_more_apptype);
        // Opening the panel starts nothing: frame_more replaces the grid, and its own grid
        // gv_more_vp lists the same 3 apps.
        assertNull(tap(R.id.btn_more_apptype));
        assertEquals(View.VISIBLE, main.findViewById(R.id.frame_more).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(3, ((GridView) main.findViewById(R.id.gv_more_vp)).getCount());
        for (int id : new int[]{R.id.btn_more_message, R.id.btn_more_clause, R.id.btn_more_net, R.id.btn_more_phone}) {
            // Reset before each tap so the toast read is this button's, not one left by the
            // previous button.
            ShadowToast.reset();
            assertNull(tap(id));
            assertEquals("请先点击取消查看", ShadowToast.getTextOfLatestToast());
        }
        tap(R.id.btn_more_apptype);
        assertEquals(View.GONE, main.findViewById(R.id.frame_more).getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals("点击查看更多", more.getText().toString());
    }

    @Test
    public void buttonsOpenTermsBrowserDialerAndShare() throws Exception {
        // No server runs and Robolectric gives each test empty preferences, so the grid waits for
        // 0 apps.
        openMore(0);
        Intent message = tap(R.id.btn_more_message);
        assertEquals(ClauseActivity.class.getName(), message.getComponent().getClassName());
        // Message and clause open the same ClauseActivity, told apart only by the int extra
        // message, 0 or 1.
        assertEquals(0, message.getIntExtra("message", -1));
        assertEquals(1, tap(R.id.btn_more_clause).getIntExtra("message", -1));
        Intent net = tap(R.id.btn_more_net);
        assertEquals(Intent.ACTION_VIEW, net.getAction());
        assertEquals("http://www.travel-guide.example", net.getDataString());
        Intent phone = tap(R.id.btn_more_phone);
        assertEquals(Intent.ACTION_DIAL, phone.getAction());
        assertEquals("tel:020-55500000", phone.getDataString());

        // Share starts nothing itself; only its ShareBottomDialog's btn_share sends a chooser
        // wrapping an ACTION_SEND text that carries the app's page link.
        assertNull(tap(R.id.btn_more_share));
        ShareBottomDialog dialog = (ShareBottomDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://app.travel-guide.example/kazan.html"));
    }

    // Server down: the grid is built from what App's preferences kept, the first appNum apps without the ID 9 one;
    // a count of 4 reaches past the list once that one is dropped
    @Test
    public void keptAppsShownWhenServiceIsDownWithoutId9() throws Exception {
        for (String count : new String[]{"3", "4"}) {
            App.putString("appNum", count);
            App.putString("appType", "{\"ds\":[{\"ID\":5,\"AppName\":\"a5\",\"AdUrl\":\"http://x/5\"},"
                    + "{\"ID\":9,\"AppName\":\"a9\",\"AdUrl\":\"http://x/9\"},{\"ID\":7,\"AppName\":\"a7\",\"AdUrl\":\"http://x/7\"},"
                    + "{\"ID\":8,\"AppName\":\"a8\",\"AdUrl\":\"http://x/8\"}]}");
            GridView grid = openMore(3);
            assertEquals("a5 a7 a8", name(grid, 0) + " " + name(grid, 1) + " " + name(grid, 2));
            // Position 1 is ID 7, not ID 9: dropping ID 9 from the order 5, 9, 7, 8 shifts the
            // later apps up.
            grid.performItemClick(grid.getChildAt(1), 1, 1);
            assertEquals("http://x/7", shadowOf(main).getNextStartedActivity().getDataString());
        }
    }

    // the app is left before the service answers: the answers are still kept, and nothing breaks
    @Test
    public void answersAfterLeavingAreKept() throws Exception {
        StandInServer.start();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().onClick(c.get().findViewById(R.id.rb_more2));
        // Destroyed right after the page started its requests; the wait below is the only check
        // and passes once App's preferences hold what StandInServer sent.
        c.pause().stop().destroy();
        Wait.until(() -> "3".equals(App.getString("appNum")) && App.getString("appType").contains("索契旅游攻略"));
    }
}
