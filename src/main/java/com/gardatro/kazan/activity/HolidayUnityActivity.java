/*
 * Displays a holiday page with a favourite toggle for the HolidayBean stored at the index given in
 * the intent. After hiding the action bar and setting both labels, onCreate reads that list entry
 * and draws like or liketo from its isCheck. Clicks invert the flag, save it and redraw. The link
 * label starts an ACTION_VIEW intent for a fixed page.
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

public class HolidayUnityActivity extends BaseActivity {

	private TextView tv;
	private TextView tvLink;
	private ImageButton ib;
	private Intent it;
	private int position;
	/**
	 * Holds the entry at index position. The toggle listener mutates and saves it.
	 */
	private HolidayBean holidayBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_holiday_unity);
		getSupportActionBar().hide();

		tv = (TextView) findViewById(R.id.tv_circuitTitle);
		tvLink = (TextView) findViewById(R.id.tv_holiday_link);

		tvLink.setText("《俄罗斯人民团结日》更多介绍");
		tv.setText("《俄罗斯人民团结日");

		it = getIntent();
		// This is an index into the list from listAll. The default 2 gives the third entry, and
		// values must be smaller than the list size.
		position = it.getIntExtra("position", 2);

		List<HolidayBean> holidayBeans = HolidayBean.listAll(HolidayBean.class);
		holidayBean = holidayBeans.get(position);
		ib = (ImageButton) findViewById(R.id.cb_holiday_unity);
		if (holidayBean.getIsCheck()) {
			ib.setImageResource(R.drawable.like);
		} else {
			ib.setImageResource(R.drawable.liketo);
		}
		ib.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				holidayBean.setIsCheck(!holidayBean.getIsCheck());
				// The new flag is saved before the icon is updated, keeping storage and display in
				// step: checked shows like, unchecked shows liketo.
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
						.parse("http://www.holiday-guide.example/ForeignCulture/detailCult_2_3_754.shtml");
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(it);
			}
		});
	}

}
