/*
 * Shows the Kazan city-day holiday screen. It reuses the familyloveloyal layout and button id, but
 * takes its data from YuleBean rather than HolidayBean. The record is the first one of type 7
 * whose position equals the "position" extra. A favourite button toggles and saves that record's
 * check flag, and the link caption opens a fixed web page.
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
import com.gardatro.kazan.bean.YuleBean;

import java.util.List;

public class HolidayKazanActivity extends BaseActivity {
    private Intent it;
    private TextView tv;
    private TextView tvLink;

    private ImageButton ib;

    private int position;
    private YuleBean holidayBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_familyloveloyal);
        getSupportActionBar().hide();
        tv= (TextView)findViewById(R.id.tv_circuitTitle);
        tvLink=(TextView)findViewById(R.id.tv_holiday_link);
        tvLink.setText("喀山城市日专题");
        tv.setText("喀山城市日 ");

        it=getIntent();
        // Uses 2 when the intent carries no "position" extra.
        position=it.getIntExtra("position",2);

        List<YuleBean> holidayBeans = YuleBean.listAll(YuleBean.class);

        // Matches on both type 7 and position, breaking at the first hit. A record of another type
        // with the same position is never chosen.
        for (int i = 0; i < holidayBeans.size(); i++) {
            if(holidayBeans.get(i).getType()==7&&holidayBeans.get(i).getPosition()==position){
                holidayBean=holidayBeans.get(i);
                break;
            }
        }

        // This is the familyloveloyal button id, because this screen loads that layout.
        ib=(ImageButton)findViewById(R.id.cb_holiday_familyloveloyal);
        // loveo shows a saved favourite, loveh an unsaved one.
        if (holidayBean.getIsCheck()) {
            ib.setImageResource(R.drawable.loveo);
        } else {
            ib.setImageResource(R.drawable.loveh);
        }
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle, then save, then pick the icon from the new value, so the stored flag and
                // the icon stay in step after each tap.
                holidayBean.setIsCheck(!holidayBean.getIsCheck());
                holidayBean.save();
                if (holidayBean.getIsCheck()) {
                    ib.setImageResource(R.drawable.loveo);
                } else {
                    ib.setImageResource(R.drawable.loveh);
                }
            }
        });
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri=Uri.parse("https://www.travel-guide.example/ForeignCulture/detailCult_2_3_1521.shtml");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });
    }
}
