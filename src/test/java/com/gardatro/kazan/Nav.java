package com.gardatro.kazan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
final class Nav {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> type, int position) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), type).putExtra("position", position));
    }

    /** The screen the activity started last, or null. */
    static Intent next(Activity activity) {
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent click(Activity activity, View view) {
        view.performClick();
        return next(activity);
    }

    static Intent click(Activity activity, int id) {
        return click(activity, activity.findViewById(id));
    }

    static Intent tapRow(Activity activity, ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
        return next(activity);
    }

    /** The category screen (SpringActivity) at a page; it builds, and so seeds, all eight lists. */
    static SpringActivity spring(int page) throws Exception {
        return open(SpringActivity.class, page);
    }

    /** The list inside the page of the given type. */
    static ListView list(Activity activity, Class<? extends View> page) {
        return (ListView) find(activity.getWindow().getDecorView(), page).findViewById(R.id.lv_jingdian);
    }

    static <V> V find(View root, Class<V> type) {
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

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int drawn(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
