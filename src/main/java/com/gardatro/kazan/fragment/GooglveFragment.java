/*
 * Shows the travel-tips screen, with eight image buttons that each open their own activity.
 * onCreateView inflates the layout, sets the title and registers this fragment as the click
 * listener of every button. onClick then picks the activity to start from the clicked view's id.
 */
package com.gardatro.kazan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.AttentionActivity;
import com.gardatro.kazan.activity.ConuseActivity;
import com.gardatro.kazan.activity.ExchangeActivity;
import com.gardatro.kazan.activity.HelpActivity;
import com.gardatro.kazan.activity.MessageActivity;
import com.gardatro.kazan.activity.TimeFlaseActivity;
import com.gardatro.kazan.activity.TripTimeActivity;
import com.gardatro.kazan.activity.VisaActivity;
import com.gardatro.kazan.view.HomeRecyclerView;
import com.gardatro.kazan.widget.MGridView;

/**
 * Function:出游锦囊类
 */
public class GooglveFragment  extends Fragment implements View.OnClickListener{
    private TextView tv;
    private View view;
    private HomeRecyclerView homeRecyclerView;
    private ImageButton ib1,ib2,ib3,ib4,ib5,ib6,ib7,ib8;
    private Intent intent;
    private MGridView mgv;
    private int [] data;
    private ExchangeActivity exchangeActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_googlve, null);
        // In this layout the title sits in tv_circuitTitle, not in the tv_headTitle used by the
        // other screens.
        tv = (TextView) view.findViewById(R.id.tv_circuitTitle);
        tv.setText("出游锦囊");
        ib1 = (ImageButton) view.findViewById(R.id.ib_gonglve1);
        ib2 = (ImageButton) view.findViewById(R.id.ib_gonglve2);
        ib3 = (ImageButton) view.findViewById(R.id.ib_gonglve3);
        ib4 = (ImageButton) view.findViewById(R.id.ib_gonglve4);
        ib5 = (ImageButton) view.findViewById(R.id.ib_gonglve5);
        ib6 = (ImageButton) view.findViewById(R.id.ib_gonglve6);
        ib7 = (ImageButton) view.findViewById(R.id.ib_gonglve7);
        ib8 = (ImageButton) view.findViewById(R.id.ib_gonglve8);
        // All eight buttons share one listener, so onClick must tell them apart by id rather than
        // by reference.
        ib1.setOnClickListener(this);
        ib2.setOnClickListener(this);
        ib3.setOnClickListener(this);
        ib4.setOnClickListener(this);
        ib5.setOnClickListener(this);
        ib6.setOnClickListener(this);
        ib7.setOnClickListener(this);
        ib8.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Each case builds an explicit intent for one activity; for example, ib_gonglve6 opens
        // ExchangeActivity. An id outside the eight cases starts nothing.
        switch (v.getId()) {
            case R.id.ib_gonglve1:
                // getContext() is the host activity while the fragment is attached, so the new
                // activity starts in the host's task without extra intent flags.
                intent = new Intent(getContext(), VisaActivity.class);
                // intent is a field and is overwritten on each click; nothing beyond the target
                // class is put in it.
                getContext().startActivity(intent);
                break;
            case R.id.ib_gonglve2:
                intent=new Intent(getContext(), TripTimeActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.ib_gonglve3:
                intent=new Intent(getContext(), HelpActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.ib_gonglve4:
                intent=new Intent(getContext(), MessageActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.ib_gonglve5:
                intent=new Intent(getContext(), ConuseActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.ib_gonglve6:
                intent=new Intent(getContext(), ExchangeActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.ib_gonglve7:
                intent=new Intent(getContext(), AttentionActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.ib_gonglve8:
                intent=new Intent(getContext(), TimeFlaseActivity.class);
                getContext().startActivity(intent);
                break;
        }
    }

    /**
     * Fills data with eight drawable ids, tips_01 to tips_08, one per button by count.
     */
    private void initData() {
    data = new int[]{R.drawable.tips_01,
            R.drawable.tips_02, R.drawable.tips_03, R.drawable.tips_04,
            R.drawable.tips_05, R.drawable.tips_06, R.drawable.tips_07,
            R.drawable.tips_08};
}
}
