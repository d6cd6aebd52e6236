/*
 * Shows a detail screen for one holiday. It sets a fixed title and link caption, then finds the
 * YuleBean record whose type is 7 and whose position matches the "position" extra. A favourite
 * button is bound to that record's check flag: tapping it flips the flag, saves the record and
 * swaps the icon, so the choice persists. Tapping the link caption opens a fixed web page.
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

public class HolidayDownActivity extends BaseActivity {
    private Intent it;
    private TextView tv;
    private TextView tvLink;

    private ImageButton ib;

    private int position;
    private YuleBean holidayBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_movie);
        getSupportActionBar().hide();
        tv= (TextView)findViewById(R.id.tv_circuitTitle);
        tvLink=(TextView)findViewById(R.id.tv_holiday_link);
        tv.setText("犁节 ");
        tvLink.setText("犁节>>更多介绍");

        it=getIntent();
        // Falls back to 2 when the launching intent has no "position" extra.
        position=it.getIntExtra("position",2);

        List<YuleBean> holidayBeans = YuleBean.listAll(YuleBean.class);

        // Scans in list order and stops at the first match, so if two type-7 records share a
        // position, the earlier one wins. For example, with position 4, a record of type 7 and
        // position 4 is taken, while one of type 3 and position 4 is skipped.
        for (int i = 0; i < holidayBeans.size(); i++) {
            if(holidayBeans.get(i).getType()==7&&holidayBeans.get(i).getPosition()==position){
                holidayBean=holidayBeans.get(i);
                break;
            }
        }

        ib=(ImageButton)findViewById(R.id.cb_holiday_movie);
        // The first icon mirrors the stored flag: loveo when checked, loveh when not.
        if (holidayBean.getIsCheck()) {
            ib.setImageResource(R.drawable.loveo);
        } else {
            ib.setImageResource(R.drawable.loveh);
        }
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping and saving come before the redraw, so the icon is chosen from the flag
                // that was just persisted.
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
                Uri uri=Uri.parse("https://www.travel-guide.example/ForeignCulture/detailCult_2_3_1522.shtml");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });
    }

}
