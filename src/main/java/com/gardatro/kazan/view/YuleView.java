/*
 * Shows a list of entertainment venues, and tapping a row opens a detail screen. Each constructor
 * chains into the three-argument one, which inflates the list layout into this view, loads the
 * rows through initData and wires item clicks. initData reads all stored YuleBean records and
 * keeps those of type 5. When none exist, it builds the six defaults from getData and calls save
 * on each one, so later constructions read the stored beans instead of rebuilding them.
 */
package com.gardatro.kazan.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.YuleActivity;
import com.gardatro.kazan.adapter.YuleAdapter;
import com.gardatro.kazan.bean.YuleBean;
import com.gardatro.kazan.widget.XListViewSimple;

import java.util.ArrayList;
import java.util.List;

public class YuleView extends LinearLayout {

    private XListViewSimple lv;
    private List<YuleBean> datas;
    private View view;
    private Context mContext;
    private YuleAdapter adapter;
    private Intent it;
    //各个图片的数量
    private int[] imgNums = new int[]{6, 4, 4, 4, 4, 4};

    public YuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflateView();
    }

    public YuleView(Context context) {
        this(context, null);
    }

    public YuleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private View inflateView() {
        // Passing this as the root attaches the inflated layout to this LinearLayout, so view
        // refers to this same view, not a separate child.
        view = View.inflate(mContext, R.layout.fragment_lv, this);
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
                // The clicked row's position goes to YuleActivity under the key "position"; the
                // default beans get matching positions 0 to 5 in getData.
                it.putExtra("position", position);
                getContext().startActivity(it);
            }
        });
    }

    private void initData() {
        datas = new ArrayList<>();
        List<YuleBean> yuleBeans = YuleBean.listAll(YuleBean.class);

        // A null or empty result means nothing is stored yet, so the defaults are built and saved
        // one by one.
        if (yuleBeans == null || yuleBeans.size() == 0) {
            datas = getData();
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).save();
            }
        } else {
            datas.clear();
            for (int i = 0; i < yuleBeans.size(); i++) {
                // Only type 5 records belong to this list; every other stored YuleBean is skipped.
                if (yuleBeans.get(i).getType() == 5) {
                    datas.add(yuleBeans.get(i));
                }
            }
            // Records exist but none has type 5, so the six defaults are appended and saved and
            // the next load finds them.
            if (datas != null && datas.size() == 0) {
                datas.addAll(getData());
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).save();
                }
            }
        }
    }


    public List<YuleBean> getData() {
        List<YuleBean> mBeans = new ArrayList<>();
        mBeans.add(new YuleBean(R.drawable.kazan_yl01,
                "歌剧与芭蕾舞剧院 ", "Театр Оперы и Балета", "芭蕾舞、话剧、戏剧好去处"));
        mBeans.add(new YuleBean(R.drawable.kazan_yl07,
                "鞑靼斯坦国立戏剧与喜剧剧院 ", "ТГТДиК им. К.Тинчурина", "芭蕾舞、话剧、戏剧好去处"));
        mBeans.add(new YuleBean(R.drawable.kazan_yl11,
                "鞑靼斯坦卡马尔艺术剧院 ", "Татарский академический театр имени Галиаскара Камала", "芭蕾舞、话剧、戏剧好去处"));
        mBeans.add(new YuleBean(R.drawable.kazan_yl15,
                "鞑靼斯坦共和国造型艺术博物馆 ", "Музей изобразительных искусств Республики Татарстан", "音乐会好去处"));
        mBeans.add(new YuleBean(R.drawable.kazan_yl19,
                "赛达舍夫国立音乐大厅 ", "Государственный Большой концертный зал им. Сайдашева", "音乐会好去处"));
        mBeans.add(new YuleBean(R.drawable.kazan_yl21,
                "喀山国立马戏院 ", "Казанский государственный цирк", "大马戏好去处"));

        // Each bean gets its index as position, type 5 so initData picks it up on later loads, and
        // its image count from imgNums by the same index. With six beans, i runs 0 to 5, the first
        // bean gets 6 images and the rest get 4. A seventh bean without a seventh imgNums entry
        // makes imgNums[i] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mBeans.size(); i++) {
            mBeans.get(i).setPosition(i);
            mBeans.get(i).setType(5);
            mBeans.get(i).setImgNum(imgNums[i]);
        }
        return mBeans;
    }
}
