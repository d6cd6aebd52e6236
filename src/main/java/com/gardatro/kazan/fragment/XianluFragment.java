/*
 * Offers four image buttons. Each click maps the button's id to an index from 0 to 3 and opens
 * TripMainActivity with that index as the "position" extra.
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
import com.gardatro.kazan.activity.TripMainActivity;

public class XianluFragment extends Fragment implements View.OnClickListener {
    private View view;
    private ImageButton ib1;
    private ImageButton ib2;
    private ImageButton ib3;
    private ImageButton ib4;
    /**
     * Index sent with the next launch; it keeps its previous value, 0 at first, if a click matches
     * no case.
     */
    private int position;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_xianlu, null);
        ib1 = (ImageButton) view.findViewById(R.id.ib_x1);
        ib2 = (ImageButton) view.findViewById(R.id.ib_x2);
        ib3 = (ImageButton) view.findViewById(R.id.ib_x3);
        ib4 = (ImageButton) view.findViewById(R.id.ib_x4);
        // The fragment handles all four clicks itself and separates them by view id in onClick.
        ib1.setOnClickListener(this);
        ib2.setOnClickListener(this);
        ib3.setOnClickListener(this);
        ib4.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Example: tapping ib_x4 sets position to 3, which TripMainActivity receives.
        switch (v.getId()) {
            case R.id.ib_x1:
                position = 0;
                break;
            case R.id.ib_x2:
                position = 1;
                break;
            case R.id.ib_x3:
                position = 2;
                break;
            case R.id.ib_x4:
                position = 3;
                break;
        }
        Intent it = new Intent(getContext(), TripMainActivity.class);
        it.putExtra("position", position);
        getContext().startActivity(it);
    }
}
