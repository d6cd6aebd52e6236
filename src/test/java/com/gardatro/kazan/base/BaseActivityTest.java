/*
 * Drags across a screen at a height of 200 px: a drag starting 2 px from the left edge and ending
 * 10 px short of the right must finish the activity, while one starting a third of the way across,
 * or running leftwards, must leave it open. Two different screens are used for the two cases.
 */
package com.gardatro.kazan.base;

import android.app.Activity;

import com.gardatro.kazan.activity.AttentionActivity;
import com.gardatro.kazan.activity.TaxiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.gardatro.kazan.Nav.*;
import static org.junit.Assert.*;

/** A drag from the left edge to the right closes a screen (MainActivityTest: not the main one). */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private static int width(Activity a) {
        return a.getWindow().getDecorView().getWidth();
    }

    @Test
    public void dragFromLeftEdgeFinishes() {
        TaxiActivity taxi = open(TaxiActivity.class);
        drag(taxi, 2, width(taxi) - 10, 200);
        assertTrue(taxi.isFinishing());
    }

    @Test
    public void dragNotFromEdgeOrLeftwardsKeepsScreen() {
        AttentionActivity a = open(AttentionActivity.class);
        drag(a, width(a) / 3, width(a) - 10, 200);
        drag(a, width(a) - 10, 2, 200);
        assertFalse(a.isFinishing());
    }
}
