/*
 * Shows the YuleBean records of type 5 that are checked, using a HolidayAdapter over a list the
 * fragment shares with it. When no row qualifies, the empty-state layout replaces the list.
 * onResume reloads from the database, and onChecked removes a single row reported by the adapter.
 * A tap opens YuleActivity with the record's stored position.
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
import com.gardatro.kazan.activity.YuleActivity;
import com.gardatro.kazan.adapter.HolidayAdapter;
import com.gardatro.kazan.bean.YuleBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicFragment5 extends Fragment implements HolidayAdapter.OnItemCheckListener {
    private LinearLayout ll;
    private ListView lv;
    private View view;

    private HolidayAdapter adapter;
    private List<YuleBean> data = new ArrayList<>();
    /**
     * Starts empty but is replaced by the full table read on every loadData call.
     */
    private List<YuleBean> listBeans = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.view_collect_img, null);
        ll = (LinearLayout) view.findViewById(R.id.ll_collect);
        lv = (ListView) view.findViewById(R.id.lv_collect);
        // Called before the adapter is created, so the adapter receives an already filtered list.
        loadData();

        adapter = new HolidayAdapter(getContext(), data, this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), YuleActivity.class);
                // The stored position is used because filtering means row indexes no longer match
                // record positions.
                intent.putExtra("position", data.get(position).getPosition());
                getContext().startActivity(intent);
            }
        });
        return view;
    }

    private void loadData() {
        listBeans = YuleBean.listAll(YuleBean.class);
        // Clearing prevents duplicates when onResume reloads the same records.
        data.clear();
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).getType() == 5 && listBeans.get(i).getIsCheck()) {
                data.add(listBeans.get(i));
            }
        }
        // Keeps exactly one of ll and lv visible, depending on whether any row passed the filter.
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
        // Requires the adapter from onCreateView, which the lifecycle creates before onResume
        // runs.
        adapter.setData(data);
    }

    @Override
    public void onChecked(int position) {
        // Only the switch to the empty state is handled; a remaining non-empty list stays visible.
        data.remove(position);
        adapter.setData(data);
        if (data.size() == 0) {
            ll.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }
    }
}
