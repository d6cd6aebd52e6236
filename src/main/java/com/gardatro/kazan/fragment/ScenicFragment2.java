/*
 * Lists the stored JingdianBean records that have type 2 and are marked checked. When no record
 * qualifies, an empty-state layout replaces the list. onCreateView fills the shared data list
 * through loadData and gives that same list to a FourAdapter. onResume rebuilds it, so changes
 * made on other screens show up on return. onChecked drops one row when the adapter reports a tap.
 * Tapping a row opens HotelActivity.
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
import com.gardatro.kazan.activity.HotelActivity;
import com.gardatro.kazan.adapter.FourAdapter;
import com.gardatro.kazan.bean.JingdianBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicFragment2 extends Fragment implements FourAdapter.OnItemCheckListener {

    private LinearLayout ll;
    private ListView lv;
    private View view;

    /**
     * Holds the full result of the last database read; data keeps only the filtered subset that
     * the adapter displays.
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

        // Runs only after ll and lv are found, because loadData switches their visibility.
        loadData();
        adapter = new FourAdapter(getContext(), data, this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), HotelActivity.class);
                // Sends the bean's stored position, not the row index, because the filtered list
                // skips rows of other types and unchecked rows.
                intent.putExtra("position", data.get(position).getPosition());
                getContext().startActivity(intent);
            }
        });
        return view;
    }

    private void loadData() {
        listBeans = JingdianBean.listAll(JingdianBean.class);
        // Clearing first stops each onResume reload from appending duplicates to the list the
        // adapter already holds.
        data.clear();
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).getType() == 2 && listBeans.get(i).getIsCheck()) {
                data.add(listBeans.get(i));
            }
        }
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
        // The adapter exists by now, because onCreateView runs before onResume in the fragment
        // lifecycle.
        adapter.setData(data);
    }

    @Override
    public void onChecked(int position) {
        // position is the row index within data, as reported by the adapter. Only the switch to
        // the empty state is handled here; a list that still has rows keeps its current
        // visibility.
        data.remove(position);
        adapter.setData(data);
        if (data.size() == 0) {
            ll.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }
    }

}
