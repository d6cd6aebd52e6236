/*
 * Compound view that inflates five image buttons into itself. Each tap opens TrafficActivity with
 * the tapped button's index in the "position" extra.
 */
package com.gardatro.kazan.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.TrafficActivity;

/**
 * 交通的自定义View
 */
public class TrafficView extends LinearLayout implements View.OnClickListener{
	private View view;
	private Context mContext;
	private ImageButton ib1,ib2,ib3,ib4,ib5;
	/**
	 * Kept as a field, so a click on an unknown id reuses the previous value; it starts at 0.
	 */
	private int position;
	public TrafficView(Context context) {
		// Both shorter constructors chain to the three-argument one, so initData runs exactly once
		// however the view is created.
		this(context,null);
	}

	public TrafficView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TrafficView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		initData();
	}
	private View initData() {
		// Passing this as the root attaches the layout's views directly to this LinearLayout, and
		// the returned view is this layout itself.
		view = View.inflate(mContext, R.layout.fragment_jiaotong, this);
		ib1 =	(ImageButton) view.findViewById(R.id.ib_t1);
		ib2 =	(ImageButton) view.findViewById(R.id.ib_t2);
		ib3 =	(ImageButton) view.findViewById(R.id.ib_t3);
		ib4 =	(ImageButton) view.findViewById(R.id.ib_t4);
		ib5 =	(ImageButton) view.findViewById(R.id.ib_t5);
		ib1.setOnClickListener(this);
		ib2.setOnClickListener(this);
		ib3.setOnClickListener(this);
		ib4.setOnClickListener(this);
		ib5.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		// Maps the five buttons to traffic pages 0 to 4.
		switch (v.getId()) {
		case R.id.ib_t1:
			position = 0;
			break;
		case R.id.ib_t2:
			position = 1;
			break;
		case R.id.ib_t3:
			position = 2;
			break;
		case R.id.ib_t4:
			position = 3;
			break;
		case R.id.ib_t5:
			position = 4;
			break;
		default:
			break;
		}
		Intent it = new Intent(getContext(),TrafficActivity.class);
		it.putExtra("position",position);
		getContext().startActivity(it);
	}
}
