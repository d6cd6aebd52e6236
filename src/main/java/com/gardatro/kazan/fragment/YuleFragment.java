/*
 * Shows a list of entertainment venues and opens YuleActivity for the tapped row. When the view is
 * created, initData fills datas with the stored YuleBean records of type 5. If none exist, it
 * seeds and saves the six built-in entries from getData. The adapter and click listener are
 * attached after that. Storage is read again on every view creation, so records saved earlier are
 * shown instead of being seeded again.
 */
package com.gardatro.kazan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.YuleActivity;
import com.gardatro.kazan.adapter.YuleAdapter;
import com.gardatro.kazan.bean.YuleBean;
import com.gardatro.kazan.widget.XListViewSimple;

import java.util.ArrayList;
import java.util.List;

public class YuleFragment extends Fragment {
    private XListViewSimple lv;

    private List<YuleBean> datas;
    private YuleAdapter adapter;
    private View view;
    private Intent it;

    /**
     * Image counts per venue, indexed by the venue's place in getData: the first venue gets 6 and
     * the rest get 4. There must be at least as many entries as getData creates, because its loop
     * reads imgNums[i] for every bean.
     */
    private int[] imgNums = new int[]{
            6,
            4,
            4,
            4,
            4,
            4
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_lv, null);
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                it = new Intent(getContext(), YuleActivity.class);
                it.putExtra("position",position);
                getContext().startActivity(it);
            }
        });
    }

    private void initData() {
        datas = new ArrayList<>();
        // Reads every stored YuleBean; records of other types are dropped by the type filter
        // below.
        List<YuleBean> yuleBeans = YuleBean.listAll(YuleBean.class);
        if (yuleBeans != null && yuleBeans.size() != 0) {
            datas.clear();
            for (int i = 0; i < yuleBeans.size(); i++) {
                if (yuleBeans.get(i).getType() == 5)
                    datas.add(yuleBeans.get(i));
            }
            // Records are stored but none are of type 5, so only this type is seeded and the other
            // stored records are left untouched.
            if (datas != null && datas.size() == 0) {
                datas.addAll(getData());
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).save();
                }
            }
        } else {
            // Nothing is stored at all, so the built-in list is used directly and saved, and the
            // next visit reads it back.
            datas = getData();
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).save();
            }
        }
    }

    public List<YuleBean> getData() {
        List<YuleBean> mBeans = new ArrayList<>();
        mBeans.add(new YuleBean(R.drawable.kazan_yl01, "歌剧与芭蕾舞剧院 ", "Театр Оперы и Балета", "芭蕾、话剧、戏剧好去处"));
        mBeans.add(new YuleBean(R.drawable.kazan_yl07, "鞑靼斯坦国立戏剧与喜剧剧院 ", "ТГТДиК им. К.Тинчурина", "芭蕾、话剧、戏剧好去处"));
        mBeans.add(new YuleBean(R.drawable.kazan_yl11, "鞑靼斯坦卡马尔艺术剧院 ", "Татарский академический театр имени Галиаскара Камала", "芭蕾、话剧、戏剧好去处"));
        mBeans.add(new YuleBean(R.drawable.kazan_yl15, "鞑靼斯坦共和国造型艺术博物馆 ", "Музей изобразительных искусств Республики Татарстан", "音乐会好去处"));
        mBeans.add(new YuleBean(R.drawable.kazan_yl19, "赛达舍夫国立音乐大厅 ", "Государственный Большой концертный зал им. Сайдашева", "音乐会好去处"));
        mBeans.add(new YuleBean(R.drawable.kazan_yl21, "喀山国立马戏院 ", "Казанский государственный цирк", "大马戏好去处"));
        // Position follows insertion order: the sixth entry gets position 5 and imgNums[5] = 4.
        // Every entry is tagged type 5 so that initData's filter finds them again after saving.
        for (int i = 0; i < mBeans.size(); i++) {
            mBeans.get(i).setPosition(i);
            mBeans.get(i).setType(5);
            mBeans.get(i).setImgNum(imgNums[i]);
        }
        return mBeans;
    }


}
