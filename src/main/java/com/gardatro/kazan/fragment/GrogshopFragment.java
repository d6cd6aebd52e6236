/*
 * Shows the lodging list. initData loads the stored JingdianBean records and keeps those of type
 * 2. When none are stored, or none are of type 2, it uses the defaults from getData and saves each
 * one, so the next load finds them. The list feeds a JingdianAdapter, and a row click opens
 * HotelActivity with the row's position.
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
import com.gardatro.kazan.activity.HotelActivity;
import com.gardatro.kazan.adapter.JingdianAdapter;
import com.gardatro.kazan.bean.JingdianBean;
import com.gardatro.kazan.widget.XListViewSimple;

import java.util.ArrayList;
import java.util.List;

/**
 * 住宿界面
 */
public class GrogshopFragment extends Fragment {
    private View view;
    private XListViewSimple lv;
    private JingdianAdapter adapter;
    private List<JingdianBean> datas;
    private Intent it;
    //住宿图片展示数
    private int imgNums[] = { 12, 8, 8, 8, 6, 8, 8, 8, 0, 6, 6 };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_lv, null);
        lv = (XListViewSimple) view.findViewById(R.id.lv_jingdian);
        initData();
//将住宿数据添加到lv上
        if (datas != null) {
            adapter = new JingdianAdapter(getContext(), datas);
            lv.setAdapter(adapter);
        }
        initListener();
        return view;
    }

    /**
     * 创建对应方法监听事件
     */
    private void initListener() {
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                it = new Intent(getContext(), HotelActivity.class);
                // The extra is the click position, read as an int under the key "position".
                it.putExtra("position", position);
                getContext().startActivity(it);
            }
        });
    }

    /**
     * 信息的添加方法
     */
    private void initData() {
        datas = new ArrayList<JingdianBean>();
        List<JingdianBean> jingdianBeans= JingdianBean.listAll(JingdianBean.class);
        // An empty store means a first run: datas is replaced by the defaults, which are then
        // saved.
        if (jingdianBeans == null||jingdianBeans.size()==0) {
            datas=getData();
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).save();
            }
        } else {
            datas.clear();
            for (int i = 0; i < jingdianBeans.size(); i++) {
                // Only type 2 is kept, the type getData sets on every default; records of other
                // types stay out of this list.
                if (jingdianBeans.get(i).getType()==2) {
                    datas.add(jingdianBeans.get(i));
                }
            }
            // The store holds records but none of type 2, so the defaults are added and saved as
            // in the empty case.
            if (datas!=null&&datas.size()==0) {
                datas.addAll(getData());
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).save();
                }
            }
        }
    }

    public List<JingdianBean> getData() {
        List<JingdianBean> mBeans=new ArrayList<>();
        mBeans.add(new JingdianBean(R.drawable.kazan_ht01,"喀山市中心华美达酒店 ","Рамада Казань Сити Центр","酒店",5));
        mBeans.add(new JingdianBean(R.drawable.kazan_ht13,"哈雅尔酒店 ","Хаял Отель","酒店",4));
        mBeans.add(new JingdianBean(R.drawable.kazan_ht21,"喀山雷迪森公园酒店 ","Парк Инн Рэдиссон Казань","酒店",5));
        mBeans.add(new JingdianBean(R.drawable.kazan_ht29,"喀山克里姆林宫万豪酒店 ","Отель Кортъярд Марриотт Казань Кремль","酒店",5));
        mBeans.add(new JingdianBean(R.drawable.kazan_ht37,"美丽华酒店 ","Отель Мираж","五星级",5));
        mBeans.add(new JingdianBean(R.drawable.kazan_ht43,"剧院公馆酒店 ","Особняк на Театральной","三星级",3));
        mBeans.add(new JingdianBean(R.drawable.kazan_ht51,"欧洲宾馆 ","Отель Европа","三星级",5));
        mBeans.add(new JingdianBean(R.drawable.kazan_ht59,"鞑靼庄园酒店 ","Татарская Усадьба","其他",3));
        mBeans.add(new JingdianBean(R.drawable.kazan_ht66,"莫斯科酒店 ","Отель Московская","其他",2));
        mBeans.add(new JingdianBean(R.drawable.kazan_ht67,"大学街","Aparments on the Univeritetskaya 5","公寓",2));
        mBeans.add(new JingdianBean(R.drawable.kazan_ht73,"阿尔马兹旅馆"," Almaz Hotel","青年旅社",2));

        // imgNums must have at least as many entries as mBeans, or imgNums[i] throws, and each
        // bean's position is its index. For example, at i = 8 the ninth bean gets imgNum 0.
        for (int i=0;i<mBeans.size();i++) {
            mBeans.get(i).setPosition(i);
            mBeans.get(i).setType(2);
            mBeans.get(i).setImgNum(imgNums[i]);
        }
        return mBeans;
    }
}
