/*
 * Reaches MainActivity's city introduction, travel tips and More pages by clicking their bottom
 * buttons, then launches the intents those pages start and checks each opened screen's title.
 * mainPage returns the view of the fragment the pager adapter gives for the page index, so the
 * button and index passed must belong together. The last test goes from an image grid into the
 * image browser and checks the browser starts at the tapped photo and shows each position's own
 * drawable.
 */
package com.gardatro.kazan.activity;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardatro.kazan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.gardatro.kazan.Nav.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's city introduction and travel tips pages, and the pages they and More open. */
@RunWith(RobolectricTestRunner.class)
public class TipsAndPagesTest {

    /**
     * Throws if the id is absent from the view tree or does not name a TextView, which fails the
     * test.
     */
    private static String title(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The main screen's page, after its button is pressed. */
    private static View mainPage(MainActivity main, int button, int page) {
        main.findViewById(button).performClick();
        idle();
        ViewPager vp = (ViewPager) main.findViewById(R.id.vp_main);
        // The page index is passed separately from the button, so a mismatched pair reads the
        // wrong page.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(page).getView();
    }

    @Test
    public void cityIntroductionShowsItsPictures() {
        View page = mainPage(open(MainActivity.class), R.id.rb_cityIntroduct2, 1);
        assertEquals("城市介绍", title(page, R.id.tv_headTitle));
        for (int id : new int[]{R.id.iv_cityIntroduct1, R.id.iv_cityIntroduct2, R.id.iv_cityIntroduct3}) {
            ImageView iv = (ImageView) page.findViewById(id);
            assertNotNull(iv.getDrawable());
            // A positive width and isShown prove the picture was laid out and is visible, not
            // merely given a drawable.
            assertTrue(iv.getWidth() > 0 && iv.isShown());
        }
    }

    @Test
    public void tipsButtonsOpenTheirPages() {
        MainActivity main = open(MainActivity.class);
        View page = mainPage(main, R.id.rb_try2, 2);
        assertEquals("出游锦囊", title(page, R.id.tv_circuitTitle));
        int[] buttons = {R.id.ib_gonglve1, R.id.ib_gonglve2, R.id.ib_gonglve3, R.id.ib_gonglve4,
                R.id.ib_gonglve5, R.id.ib_gonglve6, R.id.ib_gonglve7, R.id.ib_gonglve8};
        // Parallel to buttons and titles: index i pairs a tile, the activity it starts and that
        // activity's header title.
        Class<?>[] opens = {VisaActivity.class, TripTimeActivity.class, HelpActivity.class, MessageActivity.class,
                ConuseActivity.class, ExchangeActivity.class, AttentionActivity.class, TimeFlaseActivity.class};
        String[] titles = {"签证", "最佳旅游时间", "求助电话", "通讯信息", "刷卡消费", "货币兑换", "注意事项", "时差"};
        for (int i = 0; i < 8; i++) {
            View button = page.findViewById(buttons[i]);
            // the word on the tile is the title of the page it opens
            assertEquals(titles[i], ((TextView) ((ViewGroup) button.getParent()).getChildAt(1)).getText().toString());
            button.performClick();
            Intent it = next(main);
            assertEquals(opens[i].getName(), it.getComponent().getClassName());
            // open(it) launches the started intent so the new screen's header can be read.
            assertEquals(titles[i], title(open(it).getWindow().getDecorView(), R.id.tv_circuitTitle));
        }
    }

    @Test
    public void moreOpensMessagesAndTerms() {
        MainActivity main = open(MainActivity.class);
        View page = mainPage(main, R.id.rb_more2, 4);
        page.findViewById(R.id.btn_more_message).performClick();
        assertEquals("消息", title(open(next(main)).getWindow().getDecorView(), R.id.tv_circuitTitle));
        page.findViewById(R.id.btn_more_clause).performClick();
        assertEquals("服务条款", title(open(next(main)).getWindow().getDecorView(), R.id.tv_circuitTitle));
    }

    @Test
    public void galleryPhotoOpensBrowserThere() {
        // Extras are given as name, value pairs: type 1, position 0, and the header title the
        // browser must carry over.
        ImgActivity gallery = open(ImgActivity.class, "type", 1, "position", 0, "headTitle", "喀山克里姆林宫");
        GridView gv = (GridView) gallery.findViewById(R.id.gv_img);
        gv.performItemClick(gv.getAdapter().getView(2, null, gv), 2, 2);
        ImgBrowsActivity brows = open(next(gallery));
        assertEquals("喀山克里姆林宫", title(brows.getWindow().getDecorView(), R.id.tv_circuitTitle));
        ViewPager vp = (ViewPager) brows.findViewById(R.id.vp_img_brows);
        // The browser pages over as many pictures as the grid shows.
        assertEquals(gv.getAdapter().getCount(), vp.getAdapter().getCount());
        assertEquals(2, vp.getCurrentItem());
        // getCreatedFromResId names the resource the drawable came from: index 2 shows kazan_jd03,
        // one above the index.
        assertEquals(R.drawable.kazan_jd03, shadowOf(((ImageView) shownPage(vp)).getDrawable()).getCreatedFromResId());
        // Index 13 should likewise show kazan_jd14.
        vp.setCurrentItem(13, false);
        idle();
        assertEquals(R.drawable.kazan_jd14, shadowOf(((ImageView) shownPage(vp)).getDrawable()).getCreatedFromResId());
    }
}
