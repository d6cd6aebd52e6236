/*
 * Uses the traffic layout for the plane screen: it hides the support action bar and sets the
 * shared header TextView's title. Nothing else on the layout is bound here.
 */
package com.gardatro.kazan.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;

public class PlaneActivity extends BaseActivity{
	private TextView tvHead,tvBus,tvSubway,tvTaxi,tvPlane,tvPublic,tvSubway2,tvTaxi2,tvPlane2,tvPublic2,tvSubway4,tvTaxi4,tvPlane4,tvPublic4,tvBus5,tvSubway5,tvTaxi5,tvPlane5,tvPublic5;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_traffic_player);
		getSupportActionBar().hide();
		tvHead=(TextView)findViewById(R.id.tv_circuitTitle);
		tvHead.setText("飞机");
	}

}
