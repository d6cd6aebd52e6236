/*
 * Shows a list of Moscow holidays and opens a detail screen for the row the user taps. On creation
 * it reads all stored HolidayBean records. If none exist, it builds fifteen fixed entries, numbers
 * them 0 to 14 and saves each one, so later launches read them back instead. The adapter is built
 * on the datas list, and onResume refills that list from storage. A click picks the screen class
 * from cls by row position and passes the row's stored type as the "position" extra.
 */
package com.gardatro.kazan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.adapter.HolidayAdapter2;
import com.gardatro.kazan.bean.HolidayBean;
import com.gardatro.kazan.widget.XListViewSimple;

import java.util.ArrayList;
import java.util.List;

/**
 * 莫斯科特色节日列表
 */
public class HolidayActivity extends Activity implements HolidayAdapter2.OnItemCheckListener {

    private TextView tv;
    private XListViewSimple lv;
    /**
     * Created along with the activity, so it posts to the main thread. initData relies on this to
     * touch views after loading in the background.
     */
    private Handler handler = new Handler();
    /**
     * This list is handed to the adapter. Later loads clear and refill it in place rather than
     * replacing it.
     */
    private List<HolidayBean> datas;
    private HolidayAdapter2 adapter;
    /**
     * Detail screen classes indexed by list row. Their order must match the order in which entries
     * are seeded.
     */
    private Class[] cls;
    private Intent intent;
    private List<HolidayBean> holidayBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_list);
        tv = (TextView) findViewById(R.id.tv_circuitTitle);
        tv.setText("莫斯科特色节日");
        lv = (XListViewSimple) findViewById(R.id.lv_scenic);
        datas = new ArrayList<>();
        // A null or empty result means nothing has been saved yet, so the seed branch runs.
        holidayBeans = HolidayBean.listAll(HolidayBean.class);
        if (holidayBeans == null || holidayBeans.size() == 0) {
            datas.add(new HolidayBean(R.drawable.newyear1, "俄罗斯新年", "俄罗斯新年是一年中最为隆重，最具民族特色的俄罗斯传统节日。","1月1日~14日"));
            datas.add(new HolidayBean(R.drawable.man, "俄罗斯祖国保卫者日", "祖国保卫者日是俄罗斯的法定假日，为每年的2月23日。","2月23日"));
            datas.add(new HolidayBean(R.drawable.maslenitas1, "俄罗斯谢肉节", "每年2月底3月初俄罗斯都要举行隆重的送冬迎春仪式，这就是俄罗斯的“谢肉节”又称“送冬节”。","2月底~3月初"));
            datas.add(new HolidayBean(R.drawable.woman, "俄罗斯三八妇女节", "在俄罗斯，无论男女老少都特别重视三八妇女节。","3月8日"));
            datas.add(new HolidayBean(R.drawable.easter1, "俄罗斯复活节", "经历了谢肉节后7周漫长斋戒后，俄罗斯东正教教徒们迎来了神圣的复活节。","3月22日~4月25日之间的某一天"));
            datas.add(new HolidayBean(R.drawable.victory1, "俄罗斯卫国战争胜利日", "1945年5月8日，在法西斯德国无条件投降的正式签字仪式上，德国政府代表签署了无条件投降书。","5月9月"));
            datas.add(new HolidayBean(R.drawable.russiaday, "俄罗斯日", "6月12日是俄罗斯的“俄罗斯日”，又被称作“独立日”。","6月12日"));
            datas.add(new HolidayBean(R.drawable.youth_02, "俄罗斯青年日", "每年都会举行各种各样的娱乐和体育活动来庆祝青年日。","6月27日"));
            datas.add(new HolidayBean(R.drawable.movie_01, "莫斯科国际电影节", "莫斯科国际电影节(Московский международный кинофестиваль)，起源于前苏联，苏联解体后，俄罗斯联邦沿袭了这个传统节日。","6月或7月，持续10天"));
            datas.add(new HolidayBean(R.drawable.loyal, "全俄家庭、爱情和忠诚日", "7月8日，是全俄罗斯一起为家庭、爱情和忠诚庆祝的日子——全俄家庭、爱情和忠诚日(Всероссийский день семьи, любви и верности)。","7月8日"));
            datas.add(new HolidayBean(R.drawable.movie, "俄罗斯电影节", "俄罗斯电影节是不断发展的，它总是用一些新的观点和视角带领我们成长。","8月27日"));
            datas.add(new HolidayBean(R.drawable.music, "国际军事音乐节", "国际军事音乐节“救世主塔楼”Международный военно-музыкальный фестиваль «Спасская башня»，从2009年开始，每年8月30日在莫斯科的红场举办。","8月30日"));
            datas.add(new HolidayBean(R.drawable.citys, "莫斯科城市纪念日", "莫斯科(Москва)，始建于1147年，至今已有800多年的历史。","9月的第一个周末"));
            datas.add(new HolidayBean(R.drawable.people, "俄罗斯人民团结日", "11月4日是喀山圣母玛丽亚圣像日，从2005年起作为“人民团结日”庆祝。","11月4日"));
            datas.add(new HolidayBean(R.drawable.shiyue,"俄罗斯十月革命节", "十月革命是俄国工人阶级在布尔什维克党领导下联合贫农所完成的伟大的社会主义革命。","11月7日"));
            // The type is the entry's index in this list, so the first seeded entry gets 0 and the
            // last gets 14, matching cls slots 0 to 14.
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setType(i);
                datas.get(i).save();
            }
        } else {
            // Stored records replace the list contents in whatever order listAll returns them.
            datas.clear();
            datas.addAll(holidayBeans);
        }
        adapter = new HolidayAdapter2(this, datas, this);
        lv.setAdapter(adapter);
        // There are fifteen slots, one per seeded entry. A row position outside 0 to 14 would
        // throw ArrayIndexOutOfBoundsException when indexing cls.
        cls = new Class[15];
        cls[0] = HolidayNewYearActivity.class;
        cls[1] = HolidayProtectActivity.class;
        cls[2] = HolidayThinkMeatActivity.class;
        cls[3] = HolidaySanBaActivity.class;
        cls[4] = HolidayEasterActivity.class;
        cls[5] = HolidayWarWinDayActivity.class;
        cls[6] = HolidayEluositActivity.class;
        cls[7] = HolidayYouthActivity.class;
        cls[8] = HolidayMovieActivity.class;
        cls[9] = HolidayFamilyLoveLoyalActivity.class;
        cls[10] = HolidayEluosiMovieActivity.class;
        cls[11] = HolidayMusicActivity.class;
        cls[12] = HolidaySouvenirActivity.class;
        cls[13] = HolidayUnityActivity.class;
        cls[14] = HolidayRevoulutionActivity.class;
        // One Intent is reused for every click. setClass and putExtra overwrite the previous
        // target and extra each time.
        intent = new Intent();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping the third row (position 2) opens HolidayThinkMeatActivity
                // with the extra "position" set to that row's type, which is 2 for freshly seeded
                // data.
                intent.setClass(HolidayActivity.this, cls[position]);
                intent.putExtra("position", datas.get(position).getType());
                startActivity(intent);
            }
        });
    }

    /**
     * Loads on a worker thread, then installs a new adapter on the main thread through handler,
     * since list views may only be changed there.
     */
    private void initData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadData();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter = new HolidayAdapter2(HolidayActivity.this, datas, HolidayActivity.this);
                        lv.setAdapter(adapter);
                    }
                });
            }
        }).start();
    }

    /**
     * Uses the same seed-or-read logic as onCreate. In the seed branch, entries are appended to
     * datas as it stands. In the other branch, the list is cleared and refilled from storage.
     */
    private void loadData() {
        holidayBeans = HolidayBean.listAll(HolidayBean.class);
        if (holidayBeans == null || holidayBeans.size() == 0) {
            datas.add(new HolidayBean(R.drawable.newyear1, "俄罗斯新年", "俄罗斯新年是一年中最为隆重，最具民族特色的俄罗斯传统节日。","1月1日~14日"));
            datas.add(new HolidayBean(R.drawable.man, "俄罗斯祖国保卫者日", "祖国保卫者日是俄罗斯的法定假日，为每年的2月23日。","2月23日"));
            datas.add(new HolidayBean(R.drawable.maslenitas1, "俄罗斯谢肉节", "每年2月底3月初俄罗斯都要举行隆重的送冬迎春仪式，这就是俄罗斯的“谢肉节”又称“送冬节”。","2月底~3月初"));
            datas.add(new HolidayBean(R.drawable.woman, "俄罗斯三八妇女节", "在俄罗斯，无论男女老少都特别重视三八妇女节。","3月8日"));
            datas.add(new HolidayBean(R.drawable.easter1, "俄罗斯复活节", "经历了谢肉节后7周漫长斋戒后，俄罗斯东正教教徒们迎来了神圣的复活节。","3月22日~4月25日之间的某一天"));
            datas.add(new HolidayBean(R.drawable.victory1, "俄罗斯卫国战争胜利日", "1945年5月8日，在法西斯德国无条件投降的正式签字仪式上，德国政府代表签署了无条件投降书。","5月9月"));
            datas.add(new HolidayBean(R.drawable.russiaday, "俄罗斯日", "6月12日是俄罗斯的“俄罗斯日”，又被称作“独立日”。","6月12日"));
            datas.add(new HolidayBean(R.drawable.youth_02, "俄罗斯青年日", "每年都会举行各种各样的娱乐和体育活动来庆祝青年日。","6月27日"));
            datas.add(new HolidayBean(R.drawable.movie_01, "莫斯科国际电影节", "莫斯科国际电影节(Московский международный кинофестиваль)，起源于前苏联，苏联解体后，俄罗斯联邦沿袭了这个传统节日。","6月或7月，持续10天"));
            datas.add(new HolidayBean(R.drawable.loyal, "全俄家庭、爱情和忠诚日", "7月8日，是全俄罗斯一起为家庭、爱情和忠诚庆祝的日子——全俄家庭、爱情和忠诚日(Всероссийский день семьи, любви и верности)。","7月8日"));
            datas.add(new HolidayBean(R.drawable.movie, "俄罗斯电影节", "俄罗斯电影节是不断发展的，它总是用一些新的观点和视角带领我们成长。","8月27日"));
            datas.add(new HolidayBean(R.drawable.music, "国际军事音乐节", "国际军事音乐节“救世主塔楼”Международный военно-музыкальный фестиваль «Спасская башня»，从2009年开始，每年8月30日在莫斯科的红场举办。","8月30日"));
            datas.add(new HolidayBean(R.drawable.citys, "莫斯科城市纪念日", "莫斯科(Москва)，始建于1147年，至今已有800多年的历史。","9月的第一个周末"));
            datas.add(new HolidayBean(R.drawable.people, "俄罗斯人民团结日", "11月4日是喀山圣母玛丽亚圣像日，从2005年起作为“人民团结日”庆祝。","11月4日"));
            datas.add(new HolidayBean(R.drawable.shiyue,"俄罗斯十月革命节", "十月革命是俄国工人阶级在布尔什维克党领导下联合贫农所完成的伟大的社会主义革命。","11月7日"));
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setType(i);
                datas.get(i).save();
            }
        } else {
            datas.clear();
            datas.addAll(holidayBeans);
        }
    }

    @Override
    public void onChecked(int position) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Storage is re-read each time the screen comes back to the front, so changes saved while
        // away show up. An empty result leaves the current list and adapter as they were.
        holidayBeans = HolidayBean.listAll(HolidayBean.class);
        if (holidayBeans != null && holidayBeans.size() != 0){
            datas.clear();
            datas.addAll(holidayBeans);
            // The check is needed because adapter is only assigned in onCreate and initData. The
            // same datas instance the adapter was built with is passed back to it.
            if (adapter != null) {
                adapter.setData(datas);
            }
        }

    }
}
