/*
 * Reads display metrics to give the screen size in pixels and convert dp, and measures views
 * before layout.
 */
package com.gardatro.kazan.util;

import android.content.Context;
import android.view.View;

/**
 * 屏幕尺寸工具
 */
public class UtilScreen {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int dp2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel: 10 dp at density 2.625 gives 26.25 + 0.5, so 26.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Measures the view with UNSPECIFIED specs, so getMeasuredWidth/Height are real before layout.
	 */
	public static void getViewSize(View view) {
		// The size 0 is ignored in UNSPECIFIED mode, which lets the view report the size it wants.
		int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		view.measure(spec, spec);
	}
}
