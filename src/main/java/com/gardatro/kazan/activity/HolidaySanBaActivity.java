/*
 * Renders a holiday info page whose favourite icon mirrors the isCheck flag of one stored
 * YuleBean. The record is found by scanning all YuleBean rows for type 7 plus the intent's
 * position, and it is kept in holidayBean. The icon listener toggles, saves and repaints that
 * record. The link label launches an ACTION_VIEW intent for a fixed page.
 */
package com.gardatro.kazan.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;
import com.gardatro.kazan.bean.YuleBean;

import java.util.List;

public class HolidaySanBaActivity extends BaseActivity {

	private TextView tv;
	private TextView tvLink;
	private ImageButton ib;
	private Intent it;
	private int position;
	/**
	 * Holds the matched record, which both the initial icon setup and the click listener read.
	 */
	private YuleBean holidayBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_holiday_sanba);
		getSupportActionBar().hide();

		tv = (TextView) findViewById(R.id.tv_circuitTitle);
		tvLink = (TextView) findViewById(R.id.tv_holiday_link);

		tv.setText("俄罗斯三八妇女节");
		tvLink.setText("《俄罗斯三八妇女节》更多介绍");

		it = getIntent();
		// With no extra supplied, position is 2.
		position = it.getIntExtra("position", 2);

		List<YuleBean> holidayBeans = YuleBean.listAll(YuleBean.class);
		// Rows are checked in list order, so the first row with type 7 and the requested position
		// wins.
		for (int i = 0; i < holidayBeans.size(); i++) {
			if (holidayBeans.get(i).getType() == 7
					&& holidayBeans.get(i).getPosition() == position) {
				holidayBean = holidayBeans.get(i);
				break;
			}
		}
		ib = (ImageButton) findViewById(R.id.cb_holiday_sanba);
		if (holidayBean.getIsCheck()) {
			ib.setImageResource(R.drawable.loveo);
		} else {
			ib.setImageResource(R.drawable.loveh);
		}

		ib.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				holidayBean.setIsCheck(!holidayBean.getIsCheck());
				// The save writes the new flag, then the icon follows it: a checked record shows
				// loveo and an unchecked one shows loveh.
				holidayBean.save();

				if (holidayBean.getIsCheck()) {

					ib.setImageResource(R.drawable.loveo);
				} else {
					ib.setImageResource(R.drawable.loveh);
				}
			}
		});
		tvLink.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Uri uri = Uri
						.parse("https://www.holiday-guide.example/days/0308.html");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it);
			}
		});
	}

}
