/*
 * Runs ForgetPwdActivity against StandInServer: asking for a code, resetting the password with it
 * and logging in through LoginActivity, then each refusal. askCode is the shared step. It types
 * the phone, taps the send-code text and reads the code from the answer the activity keeps in
 * App's preferences. The server restarts for each test, so sent codes and changed passwords never
 * reach the next one.
 */
package com.gardatro.kazan.login;

import android.os.Looper;
import android.view.View;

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

import java.time.Duration;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reset the password with a code from the sign-in stand-in, then log in with it, whole. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    private static final String PHONE = "13800000001";

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    // ButterKnife's clicks are debounced until the main looper runs again
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String askCode(ForgetPwdActivity a, String phone) throws Exception {
        // Emptied first so the wait below sees only this request's answer, not an older one.
        App.putString("forget_identifying", "");
        a.etUser.setText(phone);
        tap(a.tvRegister);
        Wait.until(() -> !App.getString("forget_identifying").isEmpty());
        // The code is the answer's randNum, the same value the server remembers for this phone.
        return UserPhone.getResult(App.getString("forget_identifying")).getRandNum();
    }

    @Test
    public void newUserResetsPasswordThenLogsInWithIt() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_forget).performClick();
        ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertNull(a.getSupportActionBar()); // its layout brings its own header
        String code = askCode(a, PHONE);
        // The resend countdown runs on the main looper, so one second of looper time brings its
        // label to 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒可重发", a.tvRegister.getText().toString());
        a.etIdentifying.setText(code);
        a.etPassword.setText("Kazan&Volga%");
        tap(a.btnRegister);
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A good reset goes straight to MainActivity and sets the login flag.
        assertEquals(1, App.getInt("login"));

        // the password is taken whole: its part before the '&' is refused
        LoginActivityTest.logIn(login, PHONE, "Kazan");
        Wait.until(() -> "账户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        LoginActivityTest.logIn(login, PHONE, "Kazan&Volga%");
        Wait.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachMistakeToasts() throws Exception {
        ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        tap(a.tvRegister);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        a.etUser.setText("13900000009");
        tap(a.tvRegister);
        // A phone the server does not know is refused, and the send-code text is usable again
        // afterwards.
        Wait.until(() -> "手机尚未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.tvRegister.isEnabled());

        a.etUser.setText(PHONE);
        a.etPassword.setText("new789");
        a.etIdentifying.setText("000000");
        tap(a.btnRegister);
        // Confirming before any code was asked for is refused at once, so no wait is needed.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());

        String code = askCode(a, PHONE);
        int shown = ShadowToast.shownToastCount();
        // This tap still carries the made-up code typed above, so it is refused too; both refusals
        // are counted below.
        tap(a.btnRegister);
        // the right code, but for another phone than the one it was sent to
        a.etIdentifying.setText(code);
        a.etUser.setText("13800000002");
        tap(a.btnRegister);
        assertEquals(shown + 2, ShadowToast.shownToastCount());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, App.getInt("login"));

        // no answer from the service: the code can be asked for again
        StandInServer.stop();
        tap(a.tvRegister);
        Wait.until(() -> a.tvRegister.isEnabled());
    }
}
