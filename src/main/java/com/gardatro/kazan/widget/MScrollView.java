/*
 * A ScrollView that adds only the constructor layout inflation calls, so it behaves exactly as
 * ScrollView does.
 */
package com.gardatro.kazan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView of the trip and more screens; callers use ScrollView's members only.
 */
public class MScrollView extends ScrollView {

	public MScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
