/*
 * Converts density-independent pixels to device pixels.
 */
package com.gardatro.kazan.util;

import android.content.Context;

public class DisplayUtil {

	/**
	 * dip转像素
	 */
	public static int dipToPix(Context context, int dip) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to the nearest pixel: 3 dip at density 1.5 gives 4.5 + 0.5 = 5, not 4.
		return (int) (dip * scale + 0.5f);
	}
}
