/*
 * Shows a scrollable list of type 1 sights and opens a detail screen for whichever row is tapped.
 * When the view is built, initData fills the shared mBeans list in one of two ways. It uses the
 * stored beans, or it takes the 33 built-in entries from getData and saves them. Only after that
 * is the adapter created over that same list. A tap starts JingdianActivity with the row's
 * position as an extra.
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
import com.gardatro.kazan.activity.JingdianActivity;
import com.gardatro.kazan.adapter.JingdianAdapter;
import com.gardatro.kazan.bean.JingdianBean;
import com.gardatro.kazan.widget.XListViewSimple;

import java.util.ArrayList;
import java.util.List;

public class JingdianFragment extends Fragment{
	private View view;
	private XListViewSimple lv;
	private JingdianAdapter adapter;
	private List<JingdianBean> mBeans;
	private Intent it;
	/**
	 * Holds one count per built-in sight, and getData reads it at the same index, so it must have
	 * at least as many entries as getData adds; both have 33. The counts match the gaps between
	 * the drawable numbers: jd01 plus 14 gives jd15, and jd15 plus 6 gives jd21.
	 */
	private int[] imgNums = {14,6,5,2,6,6,4,4,2,6,2,4,3,10,6,8,6,6,4,6,6,6,4,4,4,4,4,2,4,2,2,4,2};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_lv, null);
		lv = (XListViewSimple) view.findViewById(R.id.lv_jingdian);
		
		// initData must run before the adapter is built over mBeans, otherwise the adapter would
		// receive a null list.
		initData();
		adapter = new JingdianAdapter(getContext(), mBeans);
		lv.setAdapter(adapter);
		initListener();
		return view;
	}
	private void initListener() {
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				it = new Intent(getContext(), JingdianActivity.class);
				// The raw adapter position is sent with no bean lookup, so the receiving activity
				// gets only this index.
				it.putExtra("position", position);
				getContext().startActivity(it);
			}});
	}
	// Loads the type-1 spots from the database, seeding it with the built-in list when none are stored
	private void initData() {
		mBeans = new ArrayList<>();
		List<JingdianBean> jingdianBeans = JingdianBean.listAll(JingdianBean.class);
		// A null or empty result means nothing is stored yet, so the else branch seeds the
		// database from getData.
		if(jingdianBeans != null && jingdianBeans.size() != 0){
			mBeans.clear();
			for(int i=0;i<jingdianBeans.size();i++){
				// Only type 1 rows are kept; beans of other types stay stored but are not listed
				// here.
				if(jingdianBeans.get(i).getType() == 1){
					mBeans.add(jingdianBeans.get(i));
				}
			}
			
			// Rows are stored but none has type 1, so the built-in list is appended and saved for
			// later launches to find.
			if(mBeans!= null && mBeans.size() == 0){
				mBeans.addAll(getData());
				for(int i=0;i<mBeans.size();i++){
					mBeans.get(i).save();
				}
			}
		}else{
			// Here mBeans is replaced by getData's fresh list, and each bean is then saved one at
			// a time.
			mBeans = getData();
			for(int i=0;i<mBeans.size();i++){
				mBeans.get(i).save();
			}
		}
	}
	/**
	 * Builds the built-in sights as a new list on every call; initData is what saves them.
	 */
	public List<JingdianBean> getData(){
		List<JingdianBean> datas = new ArrayList<>();
		datas.add(new JingdianBean(R.drawable.kazan_jd01, "喀山克里姆林宫 ","Казанский Кремль","博物馆、历史建筑群",5));
		datas.add(new JingdianBean(R.drawable.kazan_jd15, "斜塔","Башня Сююмбике","建筑、斜塔",5));
		datas.add(new JingdianBean(R.drawable.kazan_jd21, "宫廷教堂","Дворцовая (Введенская) церковь","教堂",5));
		datas.add(new JingdianBean(R.drawable.kazan_jd26, "鞑靼斯坦共和国总统府 ","Президентский дворец","博物馆",5));
		datas.add(new JingdianBean(R.drawable.kazan_jd28, "鞑靼斯坦自然历史博物馆 ","Музей естественной истории Татарстана","博物馆",5));
		datas.add(new JingdianBean(R.drawable.kazan_jd34, "士官学校 ","Юнкерское училище","军械库、博物馆",5));
		datas.add(new JingdianBean(R.drawable.kazan_jd40, "喀山艾尔米塔什中心 ","Центр «Эрмитаж-Казань»","博物馆",5));
		datas.add(new JingdianBean(R.drawable.kazan_jd44, "报喜教堂 ","Благовещенский собор","教堂",5));
		datas.add(new JingdianBean(R.drawable.kazan_jd48, "办公楼 ","Здание Присутственных мест","建筑",4));
		datas.add(new JingdianBean(R.drawable.kazan_jd50, "炮厂  ","Пушечный двор","建筑",3));
		datas.add(new JingdianBean(R.drawable.kazan_jd56, "密室塔楼  "," Тайницкая башня","塔楼",3));
		datas.add(new JingdianBean(R.drawable.kazan_jd58, "斯帕斯塔楼  ","Спасская башня","塔楼",4));
		datas.add(new JingdianBean(R.drawable.kazan_jd62, "千禧广场  ","Площадь Тысячелетия","广场",5));
		datas.add(new JingdianBean(R.drawable.kazan_jd65, "鞑靼斯坦共和国国立博物馆  ","Национальный музей Республики Татарстан","博物馆",5));
		datas.add(new JingdianBean(R.drawable.kazan_jd75, "歌剧与芭蕾舞剧院  ","Театр Оперы и Балета","剧院",5));
		datas.add(new JingdianBean(R.drawable.kazan_jd81, "库尔谢里夫清真寺  ","Мечеть Кул-Шариф","清真寺",5));
		datas.add(new JingdianBean(R.drawable.kazan_jd89, "马儿卡尼清真寺  ","Мечеть аль-Марджани","清真寺",4));
		datas.add(new JingdianBean(R.drawable.kazan_jd95, "鲍曼步行街","Улица Баумана","步行街、建筑群",3));
		datas.add(new JingdianBean(R.drawable.kazan_jd101, "多宗教文化中心","Храм всех религий","教堂、建筑群",3));
		datas.add(new JingdianBean(R.drawable.kazan_jd105, "博戈亚夫连斯基大教堂","Богоявленский собор","教堂",3));
		datas.add(new JingdianBean(R.drawable.kazan_jd111, "农业馆","Дворец земледельцев","宫殿、建筑",4));
		datas.add(new JingdianBean(R.drawable.kazan_jd117, "圣瓦尔瓦拉教堂","Варваринская церковь","教堂",3));
		datas.add(new JingdianBean(R.drawable.kazan_jd123, "彼得和保罗大教堂","Петропавловский собор","教堂  综合建筑群",4));
		datas.add(new JingdianBean(R.drawable.kazan_jd127, "索尔塔诺夫清真寺","Султановская мечеть","清真寺",3));
		datas.add(new JingdianBean(R.drawable.kazan_jd131, "鞑靼斯坦国家图书馆","Национальная библиотека Республики Татарстан","图书馆",4));
		datas.add(new JingdianBean(R.drawable.kazan_jd135, "喀山国立文化中心 ","Национальный Культурный Центр Казань","博物馆、建筑",3));
		datas.add(new JingdianBean(R.drawable.kazan_jd139, "自由广场 ","Площадь Свободы","广场",4));
		datas.add(new JingdianBean(R.drawable.kazan_jd143, "沙米尔府邸 ","Дом Шамиля","建筑",3));
		datas.add(new JingdianBean(R.drawable.kazan_jd145, "喀山大学 ","Казанский федеральный университет","大学",5));
		datas.add(new JingdianBean(R.drawable.kazan_jd149, "木偶剧院 ","Театр Кукол","剧院",4));
		datas.add(new JingdianBean(R.drawable.kazan_jd151, "圣十字教堂 ","Храм Воздвижения Святого Креста","教堂",3));
		datas.add(new JingdianBean(R.drawable.kazan_jd153, "喀山博戈罗茨基修道院 ","Казанский Богородицкий монастырь","修道院",3));
		datas.add(new JingdianBean(R.drawable.kazan_jd157, "布拉克运河和列别捷夫桥 ","Канал Булак и Лебедевский мост","桥梁",3));
		// Each bean gets its index as position and type 1, so initData's type filter keeps all of
		// them once saved. For example, index 9, the jd50 entry, gets position 9 and imgNum 6.
		for(int i=0;i<datas.size();i++){
			datas.get(i).setPosition(i);
			datas.get(i).setType(1);
			datas.get(i).setImgNum(imgNums[i]);
		}
		return datas;
		}
}
