/*
 * Presents a film-festival holiday page backed by a HolidayBean. It picks that record by using the
 * "position" extra as a list index. A like button reflects the record's check flag, and each tap
 * inverts the flag, saves it and swaps between the like and liketo icons. The link caption opens a
 * fixed web page through an ACTION_VIEW intent.
 */
package com.gardatro.kazan.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;
import com.gardatro.kazan.bean.HolidayBean;

import java.util.List;

public class HolidayEluosiMovieActivity extends BaseActivity {
    private Intent it;
    private TextView tv;
    private TextView tvLink;

    private ImageButton ib;

    private int position;
    private HolidayBean holidayBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_eluosi_movie);
        getSupportActionBar().hide();

        tv= (TextView)findViewById(R.id.tv_circuitTitle);
        tvLink=(TextView)findViewById(R.id.tv_holiday_link);
        tvLink.setText("《俄罗斯电影节》更多介绍");
        tv.setText("俄罗斯电影节");

        it=getIntent();
        // With no extra, position is 2, which selects the third record below.
        position=it.getIntExtra("position",2);

        List<HolidayBean> holidayBeans = HolidayBean.listAll(HolidayBean.class);

        // Unlike the type-and-position search used with YuleBean, position is a zero-based index
        // into the order listAll returns. For example, position 2 selects the third loaded
        // HolidayBean.
        holidayBean = holidayBeans.get(position);

        ib=(ImageButton)findViewById(R.id.cb_holiday_EluosiMovie);
        // like marks a checked record and liketo an unchecked one, both here and after each tap.
        if (holidayBean.getIsCheck()) {
            ib.setImageResource(R.drawable.like);
        } else {
            ib.setImageResource(R.drawable.liketo);
        }
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is saved on every toggle, so the stored flag always matches the icon
                // shown.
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
                Uri uri=Uri.parse("http://www.travel-guide.example/ForeignCulture/detailCult_2_3_1221.shtml");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });
    }
}
