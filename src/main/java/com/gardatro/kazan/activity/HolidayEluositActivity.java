/*
 * Displays the holiday screen built on the eluosi layout. It fixes the title and link caption,
 * then finds the YuleBean record with type 7 and a position equal to the "position" extra. The
 * favourite button shows and toggles that record's saved check flag, and the link caption hands a
 * fixed web page to another app.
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

public class HolidayEluositActivity extends BaseActivity {
    private Intent it;
    private TextView tv;
    private TextView tvLink;

    private ImageButton ib;

    private int position;
    private YuleBean holidayBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_eluosi);
        getSupportActionBar().hide();
        tv= (TextView)findViewById(R.id.tv_circuitTitle);
        tvLink=(TextView)findViewById(R.id.tv_holiday_link);
        tv.setText("俄罗斯日");
        tvLink.setText("星途指南俄罗斯日介绍");

        it=getIntent();
        // A missing "position" extra yields 2.
        position=it.getIntExtra("position",2);

        List<YuleBean> holidayBeans = YuleBean.listAll(YuleBean.class);

        // Linear scan with early exit: the first record matching both type 7 and the requested
        // position becomes holidayBean. Records of other types never match, even if their position
        // is equal.
        for (int i = 0; i < holidayBeans.size(); i++) {
            if(holidayBeans.get(i).getType()==7&&holidayBeans.get(i).getPosition()==position){
                holidayBean=holidayBeans.get(i);
                break;
            }
        }

        ib=(ImageButton)findViewById(R.id.cb_holiday_eluosi);
        // loveo marks a checked record and loveh an unchecked one.
        if (holidayBean.getIsCheck()) {
            ib.setImageResource(R.drawable.loveo);
        } else {
            ib.setImageResource(R.drawable.loveh);
        }
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new flag is computed from the current one, saved, and then drives the icon,
                // so repeated taps alternate between on and off, each persisted.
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
                // The local intent shadows the field it, which still holds the intent that started
                // this screen.
                Uri uri=Uri.parse("https://www.travel-guide.example/ForeignCulture/detailCult_2_3_204.shtml");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });
    }
}
