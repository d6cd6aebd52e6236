/*
 * Test helpers built on Robolectric. Screens are built and brought to resumed with
 * buildActivity(...).setup(), clicks and row taps are performed on real views, and the intent a
 * click started is read back from the activity's shadow. Each call that can post work runs idle()
 * first, so posted tasks and started screens are visible before an assertion reads them.
 */
package com.gardatro.kazan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gardatro.kazan.activity.SpringActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the screen tests: open a screen, tap, and read the screen a tap starts. */
public final class Nav {

    public static void idle() {
        // Runs every task queued on the main looper now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The class comes from the intent's component name, and the intent is passed on so the
            // screen sees its extras; setup() runs create, start and resume.
            T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // A component that names no class fails the test instead of leaving callers a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T open(Class<T> type, int position) {
        return open(type, "position", position);
    }

    /** The screen with its extras given as name, value pairs (int or String values). */
    public static <T extends Activity> T open(Class<T> type, Object... extras) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), type);
        // extras must have even length, with the name at i and the value at i + 1; a value that is
        // neither Integer nor String fails the String cast.
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) it.putExtra((String) extras[i], (Integer) extras[i + 1]);
            else it.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        return open(it);
    }

    /** The screen the activity started last, or null. */
    public static Intent next(Activity activity) {
        idle();
        // Each call removes the intent it returns, so after a single start a second call gives
        // null.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static Intent click(Activity activity, View view) {
        view.performClick();
        return next(activity);
    }

    public static Intent click(Activity activity, int id) {
        return click(activity, activity.findViewById(id));
    }

    public static Intent tapRow(Activity activity, ListView list, int row) {
        // The row view is built anew from the adapter (null convertView) and passed with its
        // position and the adapter's id, so rows not on screen can be tapped too.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
        return next(activity);
    }

    /** The category screen (SpringActivity) at a page; it builds, and so seeds, all eight lists. */
    public static SpringActivity spring(int page) throws Exception {
        return open(SpringActivity.class, page);
    }

    /** The list inside the page of the given type. */
    public static ListView list(Activity activity, Class<? extends View> page) {
        // Finds the first view of the page class in the window, then the lv_jingdian list inside
        // it.
        return (ListView) find(activity.getWindow().getDecorView(), page).findViewById(R.id.lv_jingdian);
    }

    /**
     * Depth-first with the parent before its children: returns root if it matches, else the first
     * match in child order, or null.
     */
    public static <V> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static int drawn(ImageView view) {
        // The resource id the drawable was created from, so tests compare it with R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    public static String nextName(Activity a) {
        Intent it = next(a);
        // Null when no screen was started.
        return it == null ? null : it.getComponent().getClassName();
    }

    /** The page a ViewPager shows (the child at its scroll position). */
    public static View shownPage(ViewPager vp) {
        for (int i = 0; i < vp.getChildCount(); i++) {
            // A page counts as shown when its left edge equals the pager's scroll offset; if none
            // matches, the test fails.
            if (vp.getChildAt(i).getLeft() == vp.getScrollX()) return vp.getChildAt(i);
        }
        throw new AssertionError("no page shown");
    }

    /** A finger put down at (x1, y) and lifted at (x2, y), in small moves, through the window. */
    public static void drag(Activity a, float x1, float x2, float y) {
        long t = SystemClock.uptimeMillis();
        // All events share downTime t and metaState 0.
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 10 ms apart at evenly spaced x; e.g. x1 = 100 and x2 = 300 give 120, 140 …
            // 300, and the up comes at t + 110.
            a.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y, 0));
        }
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x2, y, 0));
        idle();
    }
}
