/*
 * Shows the subway screen: it inflates its layout with the action bar hidden and sets the shared
 * heading to the subway title.
 */
package com.gardatro.kazan.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;
import com.gardatro.kazan.widget.TouchImageView;

public class SubwayActivity extends BaseActivity{

    private TouchImageView tiv;
    private TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trap_subway);
        getSupportActionBar().hide();


        // Same heading id that the shop and category screens fill with their own title.
        tv = (TextView) findViewById(R.id.tv_circuitTitle);
        tv.setText("地铁");
    }
}
