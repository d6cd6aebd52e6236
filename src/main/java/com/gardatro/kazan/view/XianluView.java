/*
 * Inflates a layout with four image buttons, and a tap on any of them starts TripMainActivity with
 * a "position" extra from 0 to 3 matching ib_x1 to ib_x4. The view registers itself as the click
 * listener of all four buttons, so onClick maps the button id to the position before building the
 * intent.
 */
package com.gardatro.kazan.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.TripMainActivity;

/**
 * 路线的自定义View
 */
public class XianluView extends LinearLayout implements View.OnClickListener{
	private View view;
	private Context mContext;
	private ImageButton ib1,ib2,ib3,ib4;
	/**
	 * Kept as a field, so its value lasts from one click to the next.
	 */
	private int position;
	public XianluView(Context context) {
		this(context,null);
	}

	public XianluView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public XianluView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		initData();
	}
	private View initData() {
		// With this as the root, the layout is attached to this view, and the buttons are found
		// inside it.
		view = View.inflate(mContext, R.layout.fragment_xianlu, this);
		ib1 =	(ImageButton) view.findViewById(R.id.ib_x1);
		ib2 =	(ImageButton) view.findViewById(R.id.ib_x2);
		ib3 =	(ImageButton) view.findViewById(R.id.ib_x3);
		ib4 =	(ImageButton) view.findViewById(R.id.ib_x4);
		ib1.setOnClickListener(this);
		ib2.setOnClickListener(this);
		ib3.setOnClickListener(this);
		ib4.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_x1:
			position = 0;
			break;
		case R.id.ib_x2:
			position = 1;

			break;
		case R.id.ib_x3:
			position = 2;

			break;
		case R.id.ib_x4:
			position = 3;

			break;
		// For any other id, position keeps the value from the previous click, or 0 if none, and
		// the activity is still started.
		default:
			break;
		}
		// The intent is built after the switch, so all four buttons open the same activity and
		// differ only in the extra.
		Intent it = new Intent(getContext(),TripMainActivity.class);
		it.putExtra("position",position);
		getContext().startActivity(it);
	}
}
