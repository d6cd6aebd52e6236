/*
 * Shows a holiday screen whose favourite button is tied to the HolidayBean at a list index taken
 * from the intent. It indexes the loaded list directly rather than matching fields. It extends
 * Activity, so no action bar is hidden. The icon is like while the flag is set and liketo
 * otherwise, and each click flips, saves and redraws.
 */
package com.gardatro.kazan.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.bean.HolidayBean;

import java.util.List;

public class HolidayRevoulutionActivity extends Activity {

	private TextView tv;
	private TextView tvLink;
	private ImageButton ib;
	private Intent it;
	private int position;
	private HolidayBean holidayBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_holiday_revolution);

		tv = (TextView) findViewById(R.id.tv_circuitTitle);
		tvLink = (TextView) findViewById(R.id.tv_holiday_link);

		tv.setText("俄罗斯十月革命节");
		tvLink.setText("《俄罗斯十月革命》更多介绍");

		it = getIntent();
		// This value is used as a list index. The default 2 picks the third HolidayBean in the
		// order listAll returns, and it must be below the list size for get to succeed.
		position = it.getIntExtra("position", 2);

		List<HolidayBean> holidayBeans = HolidayBean.listAll(HolidayBean.class);
		holidayBean = holidayBeans.get(position);
		ib = (ImageButton) findViewById(R.id.cb_holiday_revolution);
		if (holidayBean.getIsCheck()) {
			ib.setImageResource(R.drawable.like);
		} else {
			ib.setImageResource(R.drawable.liketo);
		}
		ib.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				holidayBean.setIsCheck(!holidayBean.getIsCheck());
				// The record is saved before the redraw, so the icon always matches the stored
				// value.
				holidayBean.save();

				if (holidayBean.getIsCheck()) {

					ib.setImageResource(R.drawable.like);
				} else {
					ib.setImageResource(R.drawable.liketo);
				}
			}
		});
		tvLink.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Uri uri = Uri
						.parse("http://www.holiday-guide.example/ForeignCulture/detailCult_2_3_475.shtml");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it);
			}
		});
	}
}
