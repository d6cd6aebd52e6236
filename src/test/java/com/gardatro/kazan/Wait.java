/*
 * Polls a condition up to 200 times, 25 ms apart, idling the main looper after each sleep so
 * callbacks posted from background threads run; after about 5 s it fails the test if the condition
 * still does not hold.
 */
package com.gardatro.kazan;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: DownUtil answers on a background thread, so poll (sleep a bit, idle the main looper) until done. */
public final class Wait {

    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
