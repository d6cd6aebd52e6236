/*
 * Checks LoginActivity's phone-and-password sign-in against StandInServer, which restarts for
 * every test, so each test starts with the passwords in its data file.
 */
package com.gardatro.kazan.login;

import android.widget.EditText;

import com.gardatro.kazan.R;
import com.gardatro.kazan.Wait;
import com.gardatro.kazan.activity.App;
import com.gardatro.kazan.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Log in with phone and password through the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Fills both fields and taps submit without running the looper or waiting;
     * ForgetPwdActivityTest reuses it, and callers wait for the toast or the started activity
     * themselves.
     */
    static void logIn(LoginActivity activity, String phone, String pwd) {
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_login_pwd)).setText(pwd);
        activity.findViewById(R.id.btn_login_submit).performClick();
    }

    @Test
    public void rightPasswordLogsInAndForgotOpensReset() throws Exception {
        activity.findViewById(R.id.tv_login_forget).performClick();
        // The forgot link starts ForgetPwdActivity at once, with no request.
        assertEquals(ForgetPwdActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        logIn(activity, "13800000001", "123456");
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A login flag of 1 in App's preferences marks success; the wrong-password test expects it
        // to stay 0.
        assertEquals(1, App.getInt("login"));
    }

    @Test
    public void emptyFieldAndWrongPasswordOnlyToast() throws Exception {
        logIn(activity, "13800000001", "");
        // An empty password is refused before any answer is needed, so the toast is already there
        // without a wait.
        assertEquals("账户名或密码不能为空", ShadowToast.getTextOfLatestToast());
        logIn(activity, "13800000001", "654321");
        // A wrong password needs the server's answer, so the toast is polled for, and no activity
        // may start.
        Wait.until(() -> "账户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, App.getInt("login"));
    }
}
