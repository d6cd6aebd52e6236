/*
 * A MyGridView with only the inflation constructor, so it keeps MyGridView's full-height
 * measuring.
 */
package com.gardatro.kazan.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home page's grid: a MyGridView, measured to its full height.
 */
public class MGridView extends MyGridView {

	public MGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
