/*
 * Shows a list of nine holiday entries and opens a detail activity for the tapped one. On each
 * view creation, initData reads every stored YuleBean, keeps those of type 7, and if there are
 * none it builds the nine defaults from getData and saves each one. The resulting list backs a
 * YuleAdapter on the XListViewSimple. A tap uses the row position as an index into cls to pick the
 * activity and also passes that position as the "position" extra.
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

public class HolidayFragment extends Fragment {
    private View view;
    private XListViewSimple lv;
    private List<YuleBean> datas;
    private YuleAdapter adapter;
    /**
     * Row i opens cls[i], so this order must match the order of getData, and the two must hold the
     * same count (nine each).
     */
    private  Class[] cls={HolidayKazanActivity.class,
            HolidayDownActivity.class,
            HolidayNewYearActivity.class,
            HolidayProtectActivity.class,
            HolidayThinkMeatActivity.class,
            HolidaySanBaActivity.class,
            HolidayEasterActivity.class,
            HolidayWarWinDayActivity.class,
            HolidayEluositActivity.class
    };
    private Intent it;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_* attributes from XML are not
        // applied against any container.
        view = inflater.inflate(R.layout.fragment_lv,null);
        lv = (XListViewSimple)view.findViewById(R.id.lv_jingdian);
        initData();
        // initData always assigns a non-null list, so this branch always runs.
        if (datas!=null){
            adapter = new YuleAdapter(getContext(),datas);
            lv.setAdapter(adapter);
        }
        initListener();
        return view;
    }

    private void initListener() {
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position is used directly as an index into cls, so it is valid only while
                // displayed rows map one-to-one to the nine classes in order.
                it = new Intent(getContext(),cls[position]);
                it.putExtra("position",position);
                getContext().startActivity(it);
            }
        });
    }

    /**
     * Three cases: the store is empty, so the defaults are saved; the store holds type-7 beans, so
     * only those are shown, in stored order; the store holds beans but none of type 7, so the
     * defaults are added and saved. For example, five stored beans of type 3 filter down to zero,
     * and nine defaults are then saved beside them.
     */
    private void initData() {
        datas = new ArrayList<>();
        List<YuleBean> yuleBeans;
        yuleBeans = YuleBean.listAll(YuleBean.class);
        if (yuleBeans == null||yuleBeans.size() == 0){
            datas = getData();
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).save();
            }
        }else {
            datas.clear();
            for (int i = 0; i < yuleBeans.size(); i++) {
                if (yuleBeans.get(i).getType()==7){
                    datas.add(yuleBeans.get(i));
                }
            }
            if (datas!=null&&datas.size()==0){
                datas.addAll(getData());
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).save();
                }
            }
        }

    }

    /**
     * Each bean takes a drawable, a Chinese name, a Russian name and date text. The loop then
     * stamps positions 0 to 8 and type 7, which is the value initData filters on.
     */
    public List<YuleBean> getData(){
        List<YuleBean> mBeans = new ArrayList<YuleBean>();
        mBeans.add(new YuleBean(R.drawable.kazan_jr01,"喀山城市日  ","День города Казани","8月30日"));
        mBeans.add(new YuleBean(R.drawable.kazan_jr02,"犁节  ","Сабантуй в Казани","8月1日"));
        mBeans.add(new YuleBean(R.drawable.kazan_jr03,"俄罗斯新年  ","Новый год","1月1~14日"));
        mBeans.add(new YuleBean(R.drawable.kazan_jr04,"俄罗斯祖国保卫者日  ","День защитника Отечества","2月23日"));
        mBeans.add(new YuleBean(R.drawable.kazan_jr05,"俄罗斯谢肉节  ","Масленица","2月底~3月初"));
        mBeans.add(new YuleBean(R.drawable.kazan_jr06,"俄罗斯三八妇女节  ","Международный женский день","3月8日"));
        mBeans.add(new YuleBean(R.drawable.kazan_jr07,"俄罗斯复活节  ","Пасха","3月22日~4月25日之间的某一天"));
        mBeans.add(new YuleBean(R.drawable.kazan_jr08,"俄罗斯卫国战争胜利日  ","День Победы","5月9日"));
        mBeans.add(new YuleBean(R.drawable.kazan_jr09,"俄罗斯日  ","День России","6月12日"));
        for (int i = 0; i < mBeans.size(); i++) {
            mBeans.get(i).setPosition(i);
            mBeans.get(i).setType(7);
        }
        return mBeans;
    }
}
