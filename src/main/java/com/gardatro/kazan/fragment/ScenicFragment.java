/*
 * Shows the stored JingdianBean records of type 1 that are marked checked, with a placeholder
 * layout when there are none. Tapping a row opens JingdianActivity with the bean's stored
 * position. The list is rebuilt from storage in onResume, and onChecked, called back by the
 * adapter, drops a row from the shown list.
 */
package com.gardatro.kazan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.JingdianActivity;
import com.gardatro.kazan.adapter.FourAdapter;
import com.gardatro.kazan.bean.JingdianBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicFragment extends Fragment implements FourAdapter.OnItemCheckListener {
    private View view;
    private FourAdapter adapter;
    private ListView lv;
    private LinearLayout ll;
    private Intent intent;
    /**
     * The adapter gets this same list instance. loadData clears and refills it in place rather
     * than replacing it.
     */
    private List<JingdianBean> data = new ArrayList<>();
    private List<JingdianBean> listBeans;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.view_collect_img, null);
        intent = new Intent();
        ll = (LinearLayout) view.findViewById(R.id.ll_collect);

        lv = (ListView) view.findViewById(R.id.lv_collect);
        // Runs after ll and lv are bound, because loadData sets their visibility.
        loadData();
        adapter = new FourAdapter(getContext(), data, this);

        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sends the bean's stored position rather than the row index, since rows are a
                // filtered subset of all records.
                intent.putExtra("position", data.get(position).getPosition());
                intent.setClass(getContext(), JingdianActivity.class);
                getContext().startActivity(intent);
            }
        });

        return view;
    }

    private void loadData() {
        listBeans = JingdianBean.listAll(JingdianBean.class);
        data.clear();
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).getType() == 1 && listBeans.get(i).getIsCheck()) {
                data.add(listBeans.get(i));
            }
        }

        // Shows the list when at least one entry matched, and the placeholder layout otherwise.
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
        // Reloads from storage each time the fragment resumes. On the first show this repeats the
        // load already done in onCreateView.
        loadData();
        adapter.setData(data);
    }


    @Override
    public void onChecked(int position) {
        // Removes the row only from the in-memory list, and the next loadData rebuilds it from
        // storage. A position outside the list throws. Removing the last row swaps in the
        // placeholder.
        data.remove(position);
        adapter.setData(data);
        if (data.size() == 0) {
            ll.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }
    }


}
