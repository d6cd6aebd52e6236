/*
 * A LinearLayout that lists Russian and Kazan holidays and, on a tap, starts the activity for that
 * row. It loads stored YuleBean rows of type 7, or seeds and saves the nine built-in entries from
 * getData when there are none. The rows are bound through a YuleAdapter. Rows map to activities by
 * position alone, through the cls array.
 */
package com.gardatro.kazan.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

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
import com.gardatro.kazan.adapter.YuleAdapter;
import com.gardatro.kazan.bean.YuleBean;
import com.gardatro.kazan.widget.XListViewSimple;

import java.util.ArrayList;
import java.util.List;

public class HolidayView extends LinearLayout {
    private Context mContext;
    private View view;
    private XListViewSimple lv;
    private YuleAdapter adapter;
    private List<YuleBean> datas;
    private Intent it;
    /**
     * Ordered to match getData: position 0 opens HolidayKazanActivity and position 8
     * HolidayEluositActivity. Reordering either list without the other opens the wrong screen, and
     * a tap on any row past the ninth throws ArrayIndexOutOfBoundsException.
     */
    private Class[] cls = {HolidayKazanActivity.class, HolidayDownActivity.class, HolidayNewYearActivity.class,
            HolidayProtectActivity.class, HolidayThinkMeatActivity.class, HolidaySanBaActivity.class,
            HolidayEasterActivity.class, HolidayWarWinDayActivity.class, HolidayEluositActivity.class,};

    public HolidayView(Context context) {
        this(context, null);
    }

    public HolidayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HolidayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        inflateView();
    }

    private View inflateView() {
        view = inflate(mContext, R.layout.fragment_lv, this);
        lv = (XListViewSimple) view.findViewById(R.id.lv_jingdian);
        initData();
        if (datas != null) {
            adapter = new YuleAdapter(getContext(), datas);
            lv.setAdapter(adapter);
        }
        initListener();
        return view;
    }


    private void initListener() {
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The position indexes cls directly and is also passed to the started activity as
                // an extra.
                it = new Intent(getContext(), cls[position]);
                it.putExtra("position", position);
                getContext().startActivity(it);


            }
        });
    }

    /**
     * Reads every stored YuleBean; when the table is empty, or holds no row of type 7, the entries
     * from getData are saved and used instead.
     */
    private void initData() {
        datas = new ArrayList<YuleBean>();
        List<YuleBean> yuleBeans = YuleBean.listAll(YuleBean.class);
        // First run: the nine defaults become the list and each is saved.
        if (yuleBeans == null || yuleBeans.size() == 0) {
            datas = getData();
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).save();
            }
        } else {
            datas.clear();
            for (int i = 0; i < yuleBeans.size(); i++) {
                if (yuleBeans.get(i).getType() == 7) {
                    datas.add(yuleBeans.get(i));
                }
            }
            // Rows of other types exist but none of type 7, so the defaults are added to the list
            // and stored.
            if (datas != null && datas.size() == 0) {
                datas.addAll(getData());
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).save();
                }
            }
        }
    }

    /**
     * Builds a fresh, unsaved list on each call, in the same order as cls.
     */
    public List<YuleBean> getData() {
        List<YuleBean> mBeans = new ArrayList<YuleBean>();
        mBeans.add(new YuleBean(R.drawable.kazan_jr01, "喀山城市日  ", "День города Казани", "8月30日"));
        mBeans.add(new YuleBean(R.drawable.kazan_jr02, "犁节  ", "Сабантуй в Казани", "8月1日"));
        mBeans.add(new YuleBean(R.drawable.kazan_jr03, "俄罗斯新年  ", "Новый год", "1月1~14日"));
        mBeans.add(new YuleBean(R.drawable.kazan_jr04, "俄罗斯祖国保卫者日  ", "День защитника Отечества", "2月23日"));
        mBeans.add(new YuleBean(R.drawable.kazan_jr05, "俄罗斯谢肉节  ", "Масленица", "2月底~3月初"));
        mBeans.add(new YuleBean(R.drawable.kazan_jr06, "俄罗斯三八妇女节  ", "Международный женский день", "3月8日"));
        mBeans.add(new YuleBean(R.drawable.kazan_jr07, "俄罗斯复活节  ", "Пасха", "3月22日~4月25日之间的某一天"));
        mBeans.add(new YuleBean(R.drawable.kazan_jr08, "俄罗斯卫国战争胜利日  ", "День Победы", "5月9日"));
        mBeans.add(new YuleBean(R.drawable.kazan_jr09, "俄罗斯日  ", "День России", "6月12日"));
        // Position follows list order, and type 7 marks the rows that initData filters for.
        for (int i = 0; i < mBeans.size(); i++) {
            mBeans.get(i).setPosition(i);
            mBeans.get(i).setType(7);
        }
        return mBeans;

    }


}
