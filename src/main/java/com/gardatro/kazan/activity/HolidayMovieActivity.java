/*
 * Presents the Moscow film-festival page for a HolidayBean picked by list index. As a plain
 * Activity, it does not touch a support action bar. Its like button shows the record's saved flag,
 * and each tap flips the flag, persists it and redraws the icon. The link caption opens a fixed
 * web page through ACTION_VIEW.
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

public class HolidayMovieActivity extends Activity {
    private Intent it;
    private TextView tv;
    private TextView tvLink;

    private ImageButton ib;

    private int position;
    private HolidayBean holidayBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_movie);
        tv= (TextView)findViewById(R.id.tv_circuitTitle);
        tvLink=(TextView)findViewById(R.id.tv_holiday_link);
        tv.setText("莫斯科国际电影节");
        tvLink.setText("《莫斯科国际电影节》更多介绍");

        it=getIntent();
        // With no extra, position is 2, which is the third record.
        position=it.getIntExtra("position",2);

        List<HolidayBean> holidayBeans = HolidayBean.listAll(HolidayBean.class);

        // position indexes the listAll result directly, counting from zero. For example, position
        // 1 selects the second loaded HolidayBean.
        holidayBean = holidayBeans.get(position);

        ib=(ImageButton)findViewById(R.id.cb_holiday_movie);
        // like is shown when the record is checked, liketo when it is not.
        if (holidayBean.getIsCheck()) {
            ib.setImageResource(R.drawable.like);
        } else {
            ib.setImageResource(R.drawable.liketo);
        }
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved on every tap, so reopening the screen restores the last state.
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
                // The local intent shadows the field it, which keeps the launching intent.
                Uri uri=Uri.parse("http://www.travel-guide.example/ForeignCulture/detailCult_2_3_1375.shtml");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });
    }
}
