// Stand-in for the tab-strip library com.shizhefei.view.indicator (served by no registry):
// own small code with only the members SpringActivity uses.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A coloured rounded bar drawn under (behind) the selected tab.
 */
public class SpringBar {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float inset;

    public SpringBar(Context context, int color) {
        paint.setColor(color);
        inset = 6 * context.getResources().getDisplayMetrics().density;
    }

    /** Draws the bar over the tab's span, from left to right, in a strip of the given height. */
    public void draw(Canvas canvas, int left, int right, int height) {
        float r = (height - 2 * inset) / 2;
        // Only a still rounded bar; the library's SpringBar draws a stretching spring of circles.
        canvas.drawRoundRect(new RectF(left, inset, right, height - inset), r, r, paint);
    }
}
