/*
 * Shows the detail screen for one holiday and lets the user toggle and persist its liked flag. It
 * loads every HolidayBean through listAll and picks the one at the index passed in the launching
 * Intent. The like button's icon follows the bean's isCheck value, both when the screen opens and
 * after each toggle. Tapping the link text hands a web address to the system with ACTION_VIEW so
 * an external viewer opens it.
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

public class HolidayYouthActivity extends Activity {
    private Intent it;
    private int position;
    private ImageButton ib;
    private TextView tvLink,tv;
    private HolidayBean holidayBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_youth);
        tv=(TextView)findViewById(R.id.tv_circuitTitle);
        tvLink=(TextView)findViewById(R.id.tv_holiday_link);
        tvLink.setText("俄罗斯旅游中文网俄罗斯复活节专题");
        tv.setText("《俄罗斯青年日》更多介绍");
        it=getIntent();

        // Falls back to index 2 when the Intent has no "position" extra; the index must fall
        // inside the list loaded below, or get throws IndexOutOfBoundsException.
        position=it.getIntExtra("position", 2);
        List<HolidayBean> holidayBeans=HolidayBean.listAll(HolidayBean.class);
        // The index refers to the order listAll returns, so the launching screen must use the same
        // order.
        holidayBean=holidayBeans.get(position);

        ib=(ImageButton)findViewById(R.id.cb_holiday_youth);
        if(holidayBean.getIsCheck()){
            ib.setImageResource(R.drawable.like);
        }else{
            ib.setImageResource(R.drawable.liketo);
        }
        ib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped and saved before the icon is redrawn, so the icon always
                // shows the value just stored.
                holidayBean.setIsCheck(!holidayBean.getIsCheck());
                holidayBean.save();
                if(holidayBean.getIsCheck()){
                    ib.setImageResource(R.drawable.like);
                }else{
                    ib.setImageResource(R.drawable.liketo);
                }
            }
        });
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("http://www.travel-portal.example/ForeignCulture/detailCult_2_3_1388.shtml");
                // This local Intent shadows the field of the same name.
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });
    }

}
