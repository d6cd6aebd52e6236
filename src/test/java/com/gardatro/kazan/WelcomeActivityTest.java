/*
 * Launches the splash from the package's launcher intent and reads which screen it starts after
 * its delay; the two tests differ only in the "login" value stored through App before launch.
 * Nothing started right after setup shows the splash waits, and the 2.3 s real sleep passes its 2
 * s delay before the looper is idled again.
 */
package com.gardatro.kazan;

import android.content.Intent;
import android.os.Looper;

import com.gardatro.kazan.activity.App;
import com.gardatro.kazan.activity.MainActivity;
import com.gardatro.kazan.activity.WelcomeActivity;
import com.gardatro.kazan.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The splash that the manifest launches opens the login screen, or the main one once logged in, after 2 s. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private String openedAfterSplash() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes what it returns, so the later read sees only what the
        // delay started.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        Thread.sleep(2300);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(welcome).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensLoginWhenNotLoggedIn() throws Exception {
        assertEquals(LoginActivity.class.getName(), openedAfterSplash());
    }

    @Test
    public void opensMainWhenLoggedIn() throws Exception {
        // Must be stored before openedAfterSplash launches the splash, whose next screen depends
        // on it.
        App.putInt("login", 1);
        assertEquals(MainActivity.class.getName(), openedAfterSplash());
    }
}
