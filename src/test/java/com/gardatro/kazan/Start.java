/*
 * Drives the app from its launcher intent through every screen it starts by itself, saving a PNG
 * of each. StandInServer must be started before the first launch and is stopped only after the
 * loop ends, so every screen along the way can reach it. Each round waits in real time, idles the
 * main looper to run what was posted meanwhile, draws the screen, then follows the intent that
 * screen started. The loop ends on the first screen that starts nothing.
 */
package com.gardatro.kazan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): App and the manifest's launcher activity with the stand-in server up; after the
 * splash's 2 s, each screen it passes is written to target/screens/ as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        // The launcher intent names the manifest's launcher activity, which becomes the first
        // screen.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(intent);
        while (activity != null) {
            // Waits in real time past the splash's 2 s and idles the main looper to run what came
            // due; the second wait and idle run what that first batch posted.
            Thread.sleep(2500);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            screen(activity);
            // getNextStartedActivity consumes the intent it returns; null means this screen
            // started nothing, which ends the walk.
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null : launch(next);
        }
        StandInServer.stop();
    }

    private static Activity launch(Intent intent) throws Exception {
        // The class is loaded from the intent's component name, so the intent must be explicit;
        // asSubclass throws ClassCastException if the class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out before they are drawn.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void screen(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view's laid-out size sets the bitmap size; createBitmap throws if either side
        // is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Files are named by the activity's simple class name, so a screen met twice overwrites
        // its earlier PNG.
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
