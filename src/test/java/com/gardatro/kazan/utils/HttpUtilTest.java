/*
 * Calls HttpUtil with the app's URLs while StandInServer runs, and once more after it stops.
 */
package com.gardatro.kazan.utils;

import com.gardatro.kazan.link.Connect;
import com.gardatro.kazan.util.UtilJson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The app's own URLs (raw Chinese query, already-encoded query, an image) reach the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void appUrlsGetTheStandInsAnswersAndNullWhenDown() throws Exception {
        StandInServer.start();
        // StandInServer answers getTopAppscount with the size of its apps list.
        assertEquals("3", HttpUtil.getResultFromUrl(Connect.URL_APP_NUM));
        // WelcomeActivity's URL
        String figure = HttpUtil.getResultFromUrl("https://service.example/VoteService.asmx/GetAppFigure2?appname="
                + "%E5%96%80%E5%B1%B1%E6%97%85%E6%B8%B8%E6%94%BB%E7%95%A5");
        assertEquals(2, UtilJson.getHomeResult(figure).size());
        // Any path under an upload folder gets a PNG, so a non-null decoded bitmap shows the image
        // route works.
        assertNotNull(HttpUtil.getBitmapFromUrl(Connect.getAppImg("201603261434574073.jpg")));
        StandInServer.stop();
        // With nothing listening, getResultFromUrl returns null instead of throwing.
        assertNull(HttpUtil.getResultFromUrl(Connect.URL_APP_NUM));
    }
}
