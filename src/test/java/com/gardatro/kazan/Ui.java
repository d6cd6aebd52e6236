package com.gardatro.kazan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Small shared test helper: start screens, read what they start, drag a finger. */
public final class Ui {
    private Ui() {
    }

    public static <T extends Activity> T start(Class<T> type, Object... extras) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) it.putExtra((String) extras[i], (Integer) extras[i + 1]);
            else it.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        return start(it);
    }

    public static <T extends Activity> T start(Intent it) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(it.getComponent().getClassName());
            T a = Robolectric.buildActivity(type, it).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that activity started last (null if none). */
    public static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    public static String nextName(Activity a) {
        Intent it = next(a);
        return it == null ? null : it.getComponent().getClassName();
    }

    /** The page a ViewPager shows (the child at its scroll position). */
    public static View shownPage(ViewPager vp) {
        for (int i = 0; i < vp.getChildCount(); i++) {
            if (vp.getChildAt(i).getLeft() == vp.getScrollX()) return vp.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    /** A finger put down at (x1, y) and lifted at (x2, y), in small moves, through the window. */
    public static void drag(Activity a, float x1, float x2, float y) {
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y, 0));
        for (int i = 1; i <= 10; i++) {
            a.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y, 0));
        }
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x2, y, 0));
        idle();
    }
}
