/*
 * Presents a holiday page with a favourite button backed by a HolidayBean chosen by list position.
 * onCreate hides the action bar, sets both labels and indexes the full HolidayBean list with the
 * intent's position. The button listener flips isCheck, saves the record and swaps the icon
 * between like and liketo. The link label opens a fixed web address via ACTION_VIEW.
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
import com.gardatro.kazan.bean.HolidayBean;

import java.util.List;

public class HolidaySouvenirActivity extends BaseActivity {

	private TextView tv;
	private TextView tvLink;
	private ImageButton ib;
	private Intent it;
	private int position;
	/**
	 * This is the record at index position, shared with the button listener.
	 */
	private HolidayBean holidayBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_holiday_souvenir);
		getSupportActionBar().hide();
		
		tv = (TextView) findViewById(R.id.tv_circuitTitle);
		tvLink = (TextView) findViewById(R.id.tv_holiday_link);

		tvLink.setText("《莫斯科城市纪念日》更多活动介绍");
		tv.setText("莫斯科城市纪念日");

		it = getIntent();
		// Treated as a zero-based index, so the default of 2 means the third record. A caller must
		// pass a value below the list size.
		position = it.getIntExtra("position", 2);

		List<HolidayBean> holidayBeans = HolidayBean.listAll(HolidayBean.class);
		holidayBean = holidayBeans.get(position);
		ib = (ImageButton) findViewById(R.id.cb_holiday_souvenir);
		if (holidayBean.getIsCheck()) {
			ib.setImageResource(R.drawable.like);
		} else {
			ib.setImageResource(R.drawable.liketo);
		}
		ib.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				holidayBean.setIsCheck(!holidayBean.getIsCheck());
				// The record is persisted first, so reopening the screen shows the same state. For
				// example, a false flag becomes true and the icon shows like.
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
						.parse("http://www.holiday-guide.example/Specialty/MCityday.html");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it);
			}
		});
	}
}
