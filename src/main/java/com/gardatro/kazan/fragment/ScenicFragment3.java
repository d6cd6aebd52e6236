/*
 * Shows the checked JingdianBean records of type 3 in a FourAdapter-backed list, and shows an
 * empty-state layout instead when none qualify. The fragment and the adapter share one data list,
 * so loadData, onResume and onChecked all change what is displayed. Tapping a row opens
 * RestaurantActivity for that record.
 */
package com.gardatro.kazan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.RestaurantActivity;
import com.gardatro.kazan.adapter.FourAdapter;
import com.gardatro.kazan.bean.JingdianBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicFragment3 extends Fragment implements FourAdapter.OnItemCheckListener {

    private LinearLayout ll;
    private ListView lv;
    private View view;

    /**
     * Caches the unfiltered database read; data is the type-3, checked subset shown on screen.
     */
    private List<JingdianBean> listBeans;
    private List<JingdianBean> data = new ArrayList<>();
    private FourAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.view_collect_img, null);
        ll = (LinearLayout) view.findViewById(R.id.ll_collect);
        lv = (ListView) view.findViewById(R.id.lv_collect);

        loadData();
        // The listener reads data at click time, so setting it before the adapter exists is
        // harmless.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), RestaurantActivity.class);
                // Passes the record's stored position rather than the list index, which differs
                // once rows are filtered out.
                intent.putExtra("position", data.get(position).getPosition());
                getContext().startActivity(intent);
            }
        });
        adapter = new FourAdapter(getContext(), data, this);
        lv.setAdapter(adapter);
        return view;
    }

    private void loadData() {
        listBeans = JingdianBean.listAll(JingdianBean.class);
        // Rebuilding from an empty list keeps repeated onResume calls from doubling the rows.
        data.clear();
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).getType() == 3 && listBeans.get(i).getIsCheck()) {
                data.add(listBeans.get(i));
            }
        }
        // Example: if three records pass the filter, the list is shown and ll is hidden; with zero
        // rows the reverse applies.
        if (data.size() != 0) {
            ll.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
        } else {
            ll.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
        // Gives the adapter the refreshed list; this depends on onCreateView having created the
        // adapter first.
        adapter.setData(data);
    }

    @Override
    public void onChecked(int position) {
        // Removes the row at the index the adapter reported. Visibility is only changed when the
        // last row goes.
        data.remove(position);
        adapter.setData(data);
        if (data.size() == 0) {
            ll.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }
    }

}
