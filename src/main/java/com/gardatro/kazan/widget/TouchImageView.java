/*
 * Turns touch events into one Matrix that is edited step by step and applied as the image matrix.
 * One finger translates by the move since the last event, and two fingers scale about their
 * midpoint by the ratio of finger spacings. lastX, lastY and lastDist carry the previous event's
 * position and spacing between calls, so each event adds only its delta.
 */
package com.gardatro.kazan.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * ImageView that zooms with two fingers and drags with one.
 */
public class TouchImageView extends ImageView {

	/**
	 * Holds the accumulated transform; it is copied from the image matrix only while the scale
	 * type is not yet MATRIX, and after that it is only post-multiplied.
	 */
	private Matrix matrix = new Matrix();
	private float lastX, lastY;
	private float lastDist;

	public TouchImageView(Context context) {
		super(context);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Start from the picture as the layout shows it.
			if (getScaleType() != ScaleType.MATRIX) {
				matrix.set(getImageMatrix());
				setScaleType(ScaleType.MATRIX);
			}
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// Records the spacing when a second finger lands, so the first two-finger move scales
			// relative to it.
			lastDist = distance(event);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// Keep dragging with the finger that stays down.
			int rest = event.getActionIndex() == 0 ? 1 : 0;
			lastX = event.getX(rest);
			lastY = event.getY(rest);
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() >= 2) {
				float dist = distance(event);
				// Spacings of 10 px or less are skipped so a near-zero lastDist cannot give a huge
				// ratio; lastDist is still updated below.
				if (lastDist > 10f && dist > 10f) {
					float scale = dist / lastDist;
					// Example: spacing grows from 100 to 120, so scale is 1.2 about the point
					// halfway between fingers 0 and 1.
					matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2,
							(event.getY(0) + event.getY(1)) / 2);
				}
				lastDist = dist;
			} else {
				// With one finger the translation is the offset from the previous event, e.g. from
				// (50, 50) to (60, 45) moves by (10, -5).
				matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
				lastX = event.getX();
				lastY = event.getY();
			}
			setImageMatrix(matrix);
			break;
		}
		// Always true, so the view keeps receiving the rest of each gesture.
		return true;
	}

	/**
	 * Straight-line spacing of pointers 0 and 1; it is called only when at least two pointers are
	 * down.
	 */
	private float distance(MotionEvent event) {
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(dx * dx + dy * dy);
	}
}
