/*
 * Shows the checked YuleBean records of type 7 through a HolidayAdapter, and shows an empty-state
 * layout when none exist. It differs from the sibling collection screens in how it chooses a
 * destination. Each record's stored position indexes into cls, which selects one of nine holiday
 * activities. The same index is then passed on as the "position" extra. onResume reloads the
 * shared data list, and onChecked removes a row when the adapter reports it.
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
import com.gardatro.kazan.activity.HolidayDownActivity;
import com.gardatro.kazan.activity.HolidayEasterActivity;
import com.gardatro.kazan.activity.HolidayEluositActivity;
import com.gardatro.kazan.activity.HolidayKazanActivity;
import com.gardatro.kazan.activity.HolidayNewYearActivity;
import com.gardatro.kazan.activity.HolidayProtectActivity;
import com.gardatro.kazan.activity.HolidaySanBaActivity;
import com.gardatro.kazan.activity.HolidayThinkMeatActivity;
import com.gardatro.kazan.activity.HolidayWarWinDayActivity;
import com.gardatro.kazan.adapter.HolidayAdapter;
import com.gardatro.kazan.bean.YuleBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicFragment6 extends Fragment implements HolidayAdapter.OnItemCheckListener {
    private LinearLayout ll;
    private ListView lv;
    private View view;

    private HolidayAdapter adapter;
    private List<YuleBean> data = new ArrayList<>();
    private List<YuleBean> yuleBeans;
    /**
     * Destination activities ordered by record position; the index here must match the position
     * stored on each type-7 record.
     */
    private Class[] cls;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.view_collect_img, null);
        // This empty list is replaced by the table read inside loadData.
        yuleBeans = new ArrayList<>();
        ll = (LinearLayout) view.findViewById(R.id.ll_collect);
        lv = (ListView) view.findViewById(R.id.lv_collect);
        // Must follow the view lookups because it toggles ll and lv.
        loadData();

        adapter = new HolidayAdapter(getContext(), data, this);
        lv.setAdapter(adapter);

        // Built after the adapter, but only read when a row is clicked, so the order within
        // onCreateView does not matter.
        cls = new Class[]{
                HolidayKazanActivity.class,
                HolidayDownActivity.class,
                HolidayNewYearActivity.class,
                HolidayProtectActivity.class,
                HolidayThinkMeatActivity.class,
                HolidaySanBaActivity.class,
                HolidayEasterActivity.class,
                HolidayWarWinDayActivity.class,
                HolidayEluositActivity.class,
        };
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: a record whose position is 3 opens HolidayProtectActivity and also
                // receives 3 as its extra. Stored positions are expected to fall between 0 and 8,
                // matching the nine entries in cls.
                int location = data.get(position).getPosition();
                Intent intent = new Intent(getContext(), cls[location]);
                intent.putExtra("position", location);
                getContext().startActivity(intent);
            }
        });
        return view;
    }

    /**
     * 加载节假日数据
     */
    public void loadData() {
        // Clearing before reading keeps repeated onResume calls from stacking duplicate rows.
        data.clear();
        yuleBeans = YuleBean.listAll(YuleBean.class);
        for (int i = 0; i < yuleBeans.size(); i++) {
            // Type 7 separates these records from the type-5 records in the same table that
            // ScenicFragment5 lists.
            if (yuleBeans.get(i).getType() == 7 && yuleBeans.get(i).getIsCheck()) {
                data.add(yuleBeans.get(i));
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
        // The adapter already exists here, because onCreateView runs before onResume.
        adapter.setData(data);
    }

    @Override
    public void onChecked(int position) {
        // Removes the reported row index. The empty-state layout appears only when the last row is
        // gone.
        data.remove(position);
        adapter.setData(data);
        if (data.size() == 0) {
            ll.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }
    }
}
