/*
 * Plain RecyclerView subclass that adds no behaviour. Its three constructors only forward to
 * RecyclerView, so it can be created from code or inflated from XML with attributes and a style.
 */
package com.gardatro.kazan.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Base RecyclerView of HomeRecyclerView and TripRecyclerView.
 */
public class HorizontalRecyclerView extends RecyclerView {

	public HorizontalRecyclerView(Context context) {
		super(context);
	}

	public HorizontalRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
