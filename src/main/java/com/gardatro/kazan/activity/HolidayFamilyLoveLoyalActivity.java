/*
 * Shows a family-day holiday page for a HolidayBean chosen by list index. It extends
 * android.app.Activity directly, so it leaves the action bar alone. A like button tracks the
 * record's saved check flag, and each tap toggles and stores it. The link caption sends a fixed
 * web address to whatever app handles ACTION_VIEW.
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

public class HolidayFamilyLoveLoyalActivity extends Activity {
    private Intent it;
    private TextView tv;
    private TextView tvLink;

    private ImageButton ib;

    private int position;
    private HolidayBean holidayBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_familyloveloyal);

        tv= (TextView)findViewById(R.id.tv_circuitTitle);
        tvLink=(TextView)findViewById(R.id.tv_holiday_link);
        tvLink.setText("《全俄家庭、爱情和忠诚日》更多介绍");
        tv.setText("全俄家庭、爱情和忠诚日");

        it=getIntent();
        // Defaults to 2 when the caller passes no "position".
        position=it.getIntExtra("position",2);

        List<HolidayBean> holidayBeans = HolidayBean.listAll(HolidayBean.class);

        // position is a zero-based index into the listAll result, in that order. For example,
        // position 0 is the first stored HolidayBean.
        holidayBean = holidayBeans.get(position);

        ib=(ImageButton)findViewById(R.id.cb_holiday_familyloveloyal);
        // The first icon comes from the stored flag, so the screen opens showing the saved choice.
        if (holidayBean.getIsCheck()) {
            ib.setImageResource(R.drawable.like);
        } else {
            ib.setImageResource(R.drawable.liketo);
        }
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap saves at once, so leaving the screen loses nothing.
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
                // ACTION_VIEW lets the system pick the app that shows this page.
                Uri uri=Uri.parse("http://www.travel-guide.example/ForeignCulture/detailCult_2_3_1388.shtml");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });
    }
}
