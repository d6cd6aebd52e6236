/*
 * Shows the military music festival page for the HolidayBean at the list index given by the
 * "position" extra. It extends android.app.Activity, so it makes no action-bar call. A like button
 * mirrors the record's persisted check flag, and each tap inverts the flag, saves it and swaps the
 * icon. The link caption opens a fixed web page in an external app.
 */
package com.gardatro.kazan.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.bean.HolidayBean;

import java.util.List;

public class HolidayMusicActivity extends Activity {
    private Intent it;
    private TextView tv;
    private TextView tvLink;

    private ImageButton ib;

    private int position;
    private HolidayBean holidayBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_music);
        tv= (TextView)findViewById(R.id.tv_circuitTitle);
        tvLink=(TextView)findViewById(R.id.tv_holiday_link);
        tvLink.setText("《国际军事音乐节》更多介绍");
        tv.setText("国际军事音乐节");

        it=getIntent();
        // Defaults to 2 when the extra is absent.
        position=it.getIntExtra("position",2);

        List<HolidayBean> holidayBeans = HolidayBean.listAll(HolidayBean.class);

        // The index counts from zero in the order listAll returns, so position 2 picks the third
        // HolidayBean stored.
        holidayBean = holidayBeans.get(position);

        ib=(ImageButton)findViewById(R.id.cb_holiday_music);
        // The initial icon reflects the saved flag: like when checked, liketo otherwise.
        if (holidayBean.getIsCheck()) {
            ib.setImageResource(R.drawable.like);
        } else {
            ib.setImageResource(R.drawable.liketo);
        }
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving inside the handler writes each toggle immediately, and the icon is then
                // chosen from the new flag.
                holidayBean.setIsCheck(!holidayBean.getIsCheck());
                holidayBean.save();
                if (holidayBean.getIsCheck()) {
                    ib.setImageResource(R.drawable.like);
                } else {
                    ib.setImageResource(R.drawable.liketo);
                }
            }
        });
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with this web URI leaves the choice of app to the system.
                Uri uri=Uri.parse("http://www.travel-guide.example/ForeignCulture/detailCult_2_3_1409.shtml");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });
    }
}
