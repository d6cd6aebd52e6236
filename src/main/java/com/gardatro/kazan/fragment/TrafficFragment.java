/*
 * Offers five image buttons. Each click maps the button's id to an index from 0 to 4 and opens
 * TrafficActivity with that index as the "position" extra.
 */
package com.gardatro.kazan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.TrafficActivity;

public class TrafficFragment extends Fragment implements View.OnClickListener {

    private View view;
    private ImageButton ib1;
    private ImageButton ib2;
    private ImageButton ib3;
    private ImageButton ib4;
    private ImageButton ib5;
    /**
     * Holds the index chosen by the last click; an id that matches no case leaves the previous
     * value, which starts at 0.
     */
    private int position;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_jiaotong, null);
        ib1 = (ImageButton) view.findViewById(R.id.ib_t1);
        ib2 = (ImageButton) view.findViewById(R.id.ib_t2);
        ib3 = (ImageButton) view.findViewById(R.id.ib_t3);
        ib4 = (ImageButton) view.findViewById(R.id.ib_t4);
        ib5 = (ImageButton) view.findViewById(R.id.ib_t5);
        // One listener, the fragment itself, serves all five buttons, and onClick tells them apart
        // by view id.
        ib1.setOnClickListener(this);
        ib2.setOnClickListener(this);
        ib3.setOnClickListener(this);
        ib4.setOnClickListener(this);
        ib5.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Example: tapping ib_t3 sets position to 2, so TrafficActivity receives 2.
        switch (v.getId()) {
            case R.id.ib_t1:
                position = 0;
                break;
            case R.id.ib_t2:
                position = 1;
                break;
            case R.id.ib_t3:
                position = 2;
                break;
            case R.id.ib_t4:
                position = 3;
                break;
            case R.id.ib_t5:
                position = 4;
                break;
        }
        // The activity is started after the switch for every click, so each of the five buttons
        // opens the same screen with a different index.
        Intent it = new Intent(getContext(), TrafficActivity.class);
        it.putExtra("position", position);
        getContext().startActivity(it);
    }
}
