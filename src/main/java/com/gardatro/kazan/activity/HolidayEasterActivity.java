/*
 * Renders the holiday screen that has its own easter layout. It looks up a type-7 YuleBean by the
 * "position" extra and ties a favourite button to that record's saved check flag. Each tap of the
 * button toggles and saves the flag, then redraws the icon. The link caption launches an external
 * viewer for a fixed web page.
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

public class HolidayEasterActivity extends BaseActivity {
    private Intent it;
    private TextView tv;
    private TextView tvLink;

    private ImageButton ib;

    private int position;
    private YuleBean holidayBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_easter);
        getSupportActionBar().hide();
        tv= (TextView)findViewById(R.id.tv_circuitTitle);
        tvLink=(TextView)findViewById(R.id.tv_holiday_link);
        tvLink.setText("星途指南俄罗斯复活节专题");
        tv.setText("俄罗斯复活节");

        it=getIntent();
        // The default of 2 applies only when no "position" extra was passed.
        position=it.getIntExtra("position",2);

        List<YuleBean> holidayBeans = YuleBean.listAll(YuleBean.class);

        // Only records of type 7 count, and the position must match too. The loop breaks on the
        // first hit, so later duplicates are ignored.
        for (int i = 0; i < holidayBeans.size(); i++) {
            if(holidayBeans.get(i).getType()==7&&holidayBeans.get(i).getPosition()==position){
                holidayBean=holidayBeans.get(i);
                break;
            }
        }

        ib=(ImageButton)findViewById(R.id.cb_holiday_easter);
        // The button starts in the saved state, so reopening the screen shows the last choice.
        if (holidayBean.getIsCheck()) {
            ib.setImageResource(R.drawable.loveo);
        } else {
            ib.setImageResource(R.drawable.loveh);
        }
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is saved on every tap, so the flag is written to storage at once, not
                // on exit.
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
                // ACTION_VIEW with a web URI lets the system choose which app opens the page.
                Uri uri=Uri.parse("https://www.travel-guide.example/Specialty/Easter/easter.html");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });
    }
}
