/*
 * A ListView with only the constructor layout inflation uses, so it behaves exactly as ListView
 * does.
 */
package com.gardatro.kazan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The ListView of every list; callers use ListView's members only.
 */
public class XListViewSimple extends ListView {

	public XListViewSimple(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
