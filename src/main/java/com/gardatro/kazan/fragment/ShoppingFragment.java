/*
 * Shows the shopping entries held in the JingdianBean table, stored with type 4, in an
 * XListViewSimple. The table is seeded with four built-in entries when it has no rows of that
 * type. initData either reads the existing type-4 rows or creates and saves them through getData,
 * and onCreateView attaches a JingdianAdapter to the result. Tapping a row opens ShopActivity with
 * that row's index.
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

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.ShopActivity;
import com.gardatro.kazan.adapter.JingdianAdapter;
import com.gardatro.kazan.bean.JingdianBean;
import com.gardatro.kazan.widget.XListViewSimple;

import java.util.ArrayList;
import java.util.List;

public class ShoppingFragment extends Fragment {
    private List<JingdianBean> datas;
    private View view;
    private JingdianAdapter adapter;
    private Intent it;
    private XListViewSimple lv;
    /**
     * Image counts assigned by index to the beans that getData creates, so this array needs at
     * least as many entries as getData adds.
     */
    private int[] imgNums = {2, 4, 4, 3};//每一项的图片张数

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_lv, null);
        lv = (XListViewSimple) view.findViewById(R.id.lv_jingdian);
        initData();
        if (datas != null) {
            adapter = new JingdianAdapter(getContext(), datas);
            lv.setAdapter(adapter);
        }
        initListener();
        return view;
    }

    private void initListener() {
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                it = new Intent(getContext(), ShopActivity.class);
                // Passes the list row index, not the bean's stored position field as the
                // collection screens do.
                it.putExtra("position", position);
                getContext().startActivity(it);
            }
        });
    }

    private void initData() {
        datas = new ArrayList<>();
        List<JingdianBean> jingdianBeans = JingdianBean.listAll(JingdianBean.class);
        // An empty table means first use, so the built-in entries are saved for later launches to
        // read back.
        if (jingdianBeans == null || jingdianBeans.size() == 0) {
            datas = getData();
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).save();
            }
        } else {
            // Otherwise it keeps only type-4 rows, because other screens store their own type
            // codes in the same table.
            datas.clear();
            for (int i = 0; i < jingdianBeans.size(); i++) {
                if (jingdianBeans.get(i).getType() == 4) {
                    datas.add(jingdianBeans.get(i));
                }
            }
            // The table holds other types but no type-4 rows, so the built-in entries are added
            // and saved here too.
            if (datas != null && datas.size() == 0) {
                datas.addAll(getData());
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).save();
                }
            }
        }
    }

    public List<JingdianBean> getData() {
        List<JingdianBean> mBeans = new ArrayList<>();
        mBeans.add(new JingdianBean(R.drawable.kazan_gw01, "喀山古姆百货商店", "ГУМ", "百货商场", 5));
        mBeans.add(new JingdianBean(R.drawable.kazan_gw03, "喀山库尔斯顿购物休闲娱乐中心", "ГТРК «Корстон-Казань»", "综合购物中心", 4));
        mBeans.add(new JingdianBean(R.drawable.kazan_gw07, "金环休闲购物中心", "ТРК \"Кольцо\"", "购物中心", 5));
        mBeans.add(new JingdianBean(R.drawable.kazan_gw11, "市中心购物娱乐中心", "ТРК Сити Центр", "购物和娱乐中心", 5));
        // Example: the third bean gets position 2, type 4 and imgNum 4 from imgNums[2].
        for (int i = 0; i < mBeans.size(); i++) {
            mBeans.get(i).setPosition(i);
            mBeans.get(i).setType(4);
            mBeans.get(i).setImgNum(imgNums[i]);
        }

        return mBeans;
    }
}
