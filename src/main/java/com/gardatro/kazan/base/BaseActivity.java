/*
 * Watches every touch before the views get it. It remembers where a press began and finishes the
 * screen on a rightward drag that started at the edge.
 */
package com.gardatro.kazan.base;

import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

/**
 * Base of the app's screens: while isSupportSwipeBack() is true, a drag from the left edge to
 * the right finishes the screen.
 */
public class BaseActivity extends AppCompatActivity {

	private float downX, downY;
	private boolean fromEdge;

	/**
	 * 是否支持滑动返回
	 */
	protected boolean isSupportSwipeBack() {
		return true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (isSupportSwipeBack()) {
			float density = getResources().getDisplayMetrics().density;
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getRawX();
				downY = ev.getRawY();
				// Example at density 2: the press must start within 40 px of the left edge, and
				// the drag must then cover more than 200 px.
				fromEdge = downX < 20 * density;
				break;
			case MotionEvent.ACTION_UP:
				float dx = ev.getRawX() - downX;
				// Far enough to the right, and more sideways than up or down.
				if (fromEdge && dx > 100 * density && dx > Math.abs(ev.getRawY() - downY)) {
					fromEdge = false;
					finish();
					// Consuming the up event keeps the view under the finger from treating it as a
					// click.
					return true;
				}
				fromEdge = false;
				break;
			}
		}
		return super.dispatchTouchEvent(ev);
	}
}
