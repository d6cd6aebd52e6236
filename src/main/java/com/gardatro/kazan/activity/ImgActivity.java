/*
 * Reads a category number ("type") and an index ("position") from the launching Intent, fills a
 * list of drawable resource ids for that pair, and shows those ids in a grid whose cells each
 * receive one id. The list imgs is the shared state: initImgData appends to it once in onCreate,
 * ImageAdapter reads it for counts and cells, and the click handler passes it on. Tapping a cell
 * reuses the incoming Intent to start ImgBrowsActivity, sending the whole id list together with
 * the tapped cell's index. An unknown type or position leaves the list empty, so the grid shows no
 * cells.
 */
package com.gardatro.kazan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;
import com.gardatro.kazan.widget.DrawImageView;
import com.gardatro.kazan.widget.MyGridView;

import java.util.ArrayList;

/**
 * 显示所有图片界面,进行GridView显示
 */
public class ImgActivity extends BaseActivity {
	/** adapter */
	private ImageAdapter adapter;
	/** 图片整体容器 */
	private ArrayList<Integer> imgs = new ArrayList<Integer>();
	/** GridView */
	private MyGridView myGridView;
	/** 头部Title */
	private String headTitle;
	/** 位置 */
	private int position;
	/** 图片类别 */
	private int type;
	/** 头部Title */
	private TextView tvHead;
	/** 跳转Intent */
	private Intent it;

	/**
	 * Order matters here: the Intent extras must be read before initImgData, because the switch
	 * inside it depends on type and position. When an extra is missing, both default to 3. For
	 * example, a launch with no extras gives type 3, position 3, which loads kazan_ct21 to
	 * kazan_ct24, four cells.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_img);
		getSupportActionBar().hide();
		// The title view is read from activity_img and receives headTitle straight from the
		// "headTitle" extra; nothing here checks whether that extra is present.
		tvHead = (TextView) findViewById(R.id.tv_circuitTitle);
		// The Intent is kept in a field and not used only locally, because the click handler later
		// retargets and resends this same object. It therefore still carries the incoming extras
		// such as "type" and "headTitle".
		it = getIntent();
		position = it.getIntExtra("position", 3);
		type = it.getIntExtra("type", 3);
		headTitle = it.getStringExtra("headTitle");
		tvHead.setText(headTitle);
		// imgs is filled before the adapter is created and attached, so the grid's first getCount
		// already sees the complete list. Items added after setAdapter would not appear without
		// notifyDataSetChanged.
		initImgData();
		// The cast requires the gv_img view in activity_img to be a MyGridView; any other view
		// class there throws ClassCastException at startup.
		myGridView = (MyGridView) findViewById(R.id.gv_img);
		adapter = new ImageAdapter();
		myGridView.setAdapter(adapter);
		initListener();
	}

	/**
	 * 初始化点击事件
	 */
	private void initListener() {
		// GridView点击事件
		myGridView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					// Here the parameter position shadows the field of the same name, so the index
					// sent on is the tapped cell's index, not the index this screen was opened
					// with. For example, tapping the third cell sends position 2, and imgs.get(2)
					// is the id that cell shows.
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// setClass only swaps the target component of the reused Intent. Its
						// existing extras go along unchanged unless they are overwritten below.
						it.setClass(ImgActivity.this, ImgBrowsActivity.class);
						// Grid indices and list indices line up, so the receiving screen can use
						// the sent position directly as an index into this list.
						it.putIntegerArrayListExtra("imgs", imgs);
						// This put replaces the "position" extra that originally opened this
						// screen with the tapped cell index.
						it.putExtra("position", position);
						startActivity(it);
					}
				});
	}

	/**
	 * 初始化图片数据
	 */
	private void initImgData() {
		// Five separate if blocks, one for each type from 1 to 5, each switching on position. Only
		// the block whose type matches adds anything. The list is only ever appended to, so
		// calling this method a second time would add duplicate entries. For example, type 1,
		// position 1 adds kazan_jd15 to kazan_jd20, which is six ids in that order.
		if (type == 1) {
			// Type 1 accepts positions 0 to 32. Its cases use the jd resources in consecutive runs
			// from jd01 to jd158, and each case continues where the previous one stopped.
			switch (position) {
			case 0:
				imgs.add(R.drawable.kazan_jd01);
				imgs.add(R.drawable.kazan_jd02);
				imgs.add(R.drawable.kazan_jd03);
				imgs.add(R.drawable.kazan_jd04);
				imgs.add(R.drawable.kazan_jd05);
				imgs.add(R.drawable.kazan_jd06);
				imgs.add(R.drawable.kazan_jd07);
				imgs.add(R.drawable.kazan_jd08);
				imgs.add(R.drawable.kazan_jd09);
				imgs.add(R.drawable.kazan_jd10);
				imgs.add(R.drawable.kazan_jd11);
				imgs.add(R.drawable.kazan_jd12);
				imgs.add(R.drawable.kazan_jd13);
				imgs.add(R.drawable.kazan_jd14);
				break;
			case 1:
				imgs.add(R.drawable.kazan_jd15);
				imgs.add(R.drawable.kazan_jd16);
				imgs.add(R.drawable.kazan_jd17);
				imgs.add(R.drawable.kazan_jd18);
				imgs.add(R.drawable.kazan_jd19);
				imgs.add(R.drawable.kazan_jd20);
				break;
			case 2:
				imgs.add(R.drawable.kazan_jd21);
				imgs.add(R.drawable.kazan_jd22);
				imgs.add(R.drawable.kazan_jd23);
				imgs.add(R.drawable.kazan_jd24);
				imgs.add(R.drawable.kazan_jd25);
				break;
			case 3:
				imgs.add(R.drawable.kazan_jd26);
				imgs.add(R.drawable.kazan_jd27);
				break;
			case 4:
				imgs.add(R.drawable.kazan_jd28);
				imgs.add(R.drawable.kazan_jd29);
				imgs.add(R.drawable.kazan_jd30);
				imgs.add(R.drawable.kazan_jd31);
				imgs.add(R.drawable.kazan_jd32);
				imgs.add(R.drawable.kazan_jd33);
				break;
			case 5:
				imgs.add(R.drawable.kazan_jd34);
				imgs.add(R.drawable.kazan_jd35);
				imgs.add(R.drawable.kazan_jd36);
				imgs.add(R.drawable.kazan_jd37);
				imgs.add(R.drawable.kazan_jd38);
				imgs.add(R.drawable.kazan_jd39);
				break;
			case 6:
				imgs.add(R.drawable.kazan_jd40);
				imgs.add(R.drawable.kazan_jd41);
				imgs.add(R.drawable.kazan_jd42);
				imgs.add(R.drawable.kazan_jd43);
				break;
			case 7:
				imgs.add(R.drawable.kazan_jd44);
				imgs.add(R.drawable.kazan_jd45);
				imgs.add(R.drawable.kazan_jd46);
				imgs.add(R.drawable.kazan_jd47);
				break;
			case 8:
				imgs.add(R.drawable.kazan_jd48);
				imgs.add(R.drawable.kazan_jd49);
				break;
			case 9:
				imgs.add(R.drawable.kazan_jd50);
				imgs.add(R.drawable.kazan_jd51);
				imgs.add(R.drawable.kazan_jd52);
				imgs.add(R.drawable.kazan_jd53);
				imgs.add(R.drawable.kazan_jd54);
				imgs.add(R.drawable.kazan_jd55);
				break;
			case 10:
				imgs.add(R.drawable.kazan_jd56);
				imgs.add(R.drawable.kazan_jd57);
				break;
			case 11:
				imgs.add(R.drawable.kazan_jd58);
				imgs.add(R.drawable.kazan_jd59);
				imgs.add(R.drawable.kazan_jd60);
				imgs.add(R.drawable.kazan_jd61);
				break;
			case 12:
				imgs.add(R.drawable.kazan_jd62);
				imgs.add(R.drawable.kazan_jd63);
				imgs.add(R.drawable.kazan_jd64);
				break;
			case 13:
				imgs.add(R.drawable.kazan_jd65);
				imgs.add(R.drawable.kazan_jd66);
				imgs.add(R.drawable.kazan_jd67);
				imgs.add(R.drawable.kazan_jd68);
				imgs.add(R.drawable.kazan_jd69);
				imgs.add(R.drawable.kazan_jd70);
				imgs.add(R.drawable.kazan_jd71);
				imgs.add(R.drawable.kazan_jd72);
				imgs.add(R.drawable.kazan_jd73);
				imgs.add(R.drawable.kazan_jd74);
				break;
			case 14:
				imgs.add(R.drawable.kazan_jd75);
				imgs.add(R.drawable.kazan_jd76);
				imgs.add(R.drawable.kazan_jd77);
				imgs.add(R.drawable.kazan_jd78);
				imgs.add(R.drawable.kazan_jd79);
				imgs.add(R.drawable.kazan_jd80);
				break;
			case 15:
				imgs.add(R.drawable.kazan_jd81);
				imgs.add(R.drawable.kazan_jd82);
				imgs.add(R.drawable.kazan_jd83);
				imgs.add(R.drawable.kazan_jd84);
				imgs.add(R.drawable.kazan_jd85);
				imgs.add(R.drawable.kazan_jd86);
				imgs.add(R.drawable.kazan_jd87);
				imgs.add(R.drawable.kazan_jd88);
				break;
			case 16:
				imgs.add(R.drawable.kazan_jd89);
				imgs.add(R.drawable.kazan_jd90);
				imgs.add(R.drawable.kazan_jd91);
				imgs.add(R.drawable.kazan_jd92);
				imgs.add(R.drawable.kazan_jd93);
				imgs.add(R.drawable.kazan_jd94);
				break;
			case 17:
				imgs.add(R.drawable.kazan_jd95);
				imgs.add(R.drawable.kazan_jd96);
				imgs.add(R.drawable.kazan_jd97);
				imgs.add(R.drawable.kazan_jd98);
				imgs.add(R.drawable.kazan_jd99);
				imgs.add(R.drawable.kazan_jd100);
				break;
			case 18:
				imgs.add(R.drawable.kazan_jd101);
				imgs.add(R.drawable.kazan_jd102);
				imgs.add(R.drawable.kazan_jd103);
				imgs.add(R.drawable.kazan_jd104);
				break;
			case 19:
				imgs.add(R.drawable.kazan_jd105);
				imgs.add(R.drawable.kazan_jd106);
				imgs.add(R.drawable.kazan_jd107);
				imgs.add(R.drawable.kazan_jd108);
				imgs.add(R.drawable.kazan_jd109);
				imgs.add(R.drawable.kazan_jd110);
				break;
			case 20:
				imgs.add(R.drawable.kazan_jd111);
				imgs.add(R.drawable.kazan_jd112);
				imgs.add(R.drawable.kazan_jd113);
				imgs.add(R.drawable.kazan_jd114);
				imgs.add(R.drawable.kazan_jd115);
				imgs.add(R.drawable.kazan_jd116);
				break;
			case 21:
				imgs.add(R.drawable.kazan_jd117);
				imgs.add(R.drawable.kazan_jd118);
				imgs.add(R.drawable.kazan_jd119);
				imgs.add(R.drawable.kazan_jd120);
				imgs.add(R.drawable.kazan_jd121);
				imgs.add(R.drawable.kazan_jd122);
				break;
			case 22:
				imgs.add(R.drawable.kazan_jd123);
				imgs.add(R.drawable.kazan_jd124);
				imgs.add(R.drawable.kazan_jd125);
				imgs.add(R.drawable.kazan_jd126);
				break;
			case 23:
				imgs.add(R.drawable.kazan_jd127);
				imgs.add(R.drawable.kazan_jd128);
				imgs.add(R.drawable.kazan_jd129);
				imgs.add(R.drawable.kazan_jd130);
				break;
			case 24:
				imgs.add(R.drawable.kazan_jd131);
				imgs.add(R.drawable.kazan_jd132);
				imgs.add(R.drawable.kazan_jd133);
				imgs.add(R.drawable.kazan_jd134);
				break;
			case 25:
				imgs.add(R.drawable.kazan_jd135);
				imgs.add(R.drawable.kazan_jd136);
				imgs.add(R.drawable.kazan_jd137);
				imgs.add(R.drawable.kazan_jd138);
				break;
			case 26:
				imgs.add(R.drawable.kazan_jd139);
				imgs.add(R.drawable.kazan_jd140);
				imgs.add(R.drawable.kazan_jd141);
				imgs.add(R.drawable.kazan_jd142);
				break;
			case 27:
				imgs.add(R.drawable.kazan_jd143);
				imgs.add(R.drawable.kazan_jd144);
				break;
			case 28:
				imgs.add(R.drawable.kazan_jd145);
				imgs.add(R.drawable.kazan_jd146);
				imgs.add(R.drawable.kazan_jd147);
				imgs.add(R.drawable.kazan_jd148);
				break;
			case 29:
				imgs.add(R.drawable.kazan_jd149);
				imgs.add(R.drawable.kazan_jd150);
				break;
			case 30:
				imgs.add(R.drawable.kazan_jd151);
				imgs.add(R.drawable.kazan_jd152);
				break;
			case 31:
				imgs.add(R.drawable.kazan_jd153);
				imgs.add(R.drawable.kazan_jd154);
				imgs.add(R.drawable.kazan_jd155);
				imgs.add(R.drawable.kazan_jd156);
				break;
			case 32:
				imgs.add(R.drawable.kazan_jd157);
				imgs.add(R.drawable.kazan_jd158);
				break;
			// A type 1 position outside 0 to 32 adds nothing, so the grid is empty and getCount
			// returns 0.
			default:
				break;
			}
		}

		// Type 2 accepts positions 0 to 10 and draws from the ht resources. Case 8 adds a single
		// id, so it produces a one-cell grid.
		if (type == 2) {
			switch (position) {
			case 0:
				imgs.add(R.drawable.kazan_ht01);
				imgs.add(R.drawable.kazan_ht02);
				imgs.add(R.drawable.kazan_ht03);
				imgs.add(R.drawable.kazan_ht04);
				imgs.add(R.drawable.kazan_ht05);
				imgs.add(R.drawable.kazan_ht06);
				imgs.add(R.drawable.kazan_ht07);
				imgs.add(R.drawable.kazan_ht08);
				imgs.add(R.drawable.kazan_ht09);
				imgs.add(R.drawable.kazan_ht10);
				imgs.add(R.drawable.kazan_ht11);
				imgs.add(R.drawable.kazan_ht12);
				break;
			case 1:
				imgs.add(R.drawable.kazan_ht13);
				imgs.add(R.drawable.kazan_ht14);
				imgs.add(R.drawable.kazan_ht15);
				imgs.add(R.drawable.kazan_ht16);
				imgs.add(R.drawable.kazan_ht17);
				imgs.add(R.drawable.kazan_ht18);
				imgs.add(R.drawable.kazan_ht19);
				imgs.add(R.drawable.kazan_ht20);
				break;
			case 2:
				imgs.add(R.drawable.kazan_ht21);
				imgs.add(R.drawable.kazan_ht22);
				imgs.add(R.drawable.kazan_ht23);
				imgs.add(R.drawable.kazan_ht24);
				imgs.add(R.drawable.kazan_ht25);
				imgs.add(R.drawable.kazan_ht26);
				imgs.add(R.drawable.kazan_ht27);
				imgs.add(R.drawable.kazan_ht28);
				break;
			case 3:
				imgs.add(R.drawable.kazan_ht29);
				imgs.add(R.drawable.kazan_ht30);
				imgs.add(R.drawable.kazan_ht31);
				imgs.add(R.drawable.kazan_ht32);
				imgs.add(R.drawable.kazan_ht33);
				imgs.add(R.drawable.kazan_ht34);
				imgs.add(R.drawable.kazan_ht35);
				imgs.add(R.drawable.kazan_ht36);
				break;
			case 4:
				imgs.add(R.drawable.kazan_ht37);
				imgs.add(R.drawable.kazan_ht38);
				imgs.add(R.drawable.kazan_ht39);
				imgs.add(R.drawable.kazan_ht40);
				imgs.add(R.drawable.kazan_ht41);
				imgs.add(R.drawable.kazan_ht42);
				break;
			case 5:
				imgs.add(R.drawable.kazan_ht43);
				imgs.add(R.drawable.kazan_ht44);
				imgs.add(R.drawable.kazan_ht45);
				imgs.add(R.drawable.kazan_ht46);
				imgs.add(R.drawable.kazan_ht47);
				imgs.add(R.drawable.kazan_ht48);
				imgs.add(R.drawable.kazan_ht49);
				imgs.add(R.drawable.kazan_ht50);
				break;
			case 6:
				imgs.add(R.drawable.kazan_ht51);
				imgs.add(R.drawable.kazan_ht52);
				imgs.add(R.drawable.kazan_ht53);
				imgs.add(R.drawable.kazan_ht54);
				imgs.add(R.drawable.kazan_ht55);
				imgs.add(R.drawable.kazan_ht56);
				imgs.add(R.drawable.kazan_ht57);
				imgs.add(R.drawable.kazan_ht58);
				break;
			case 7:
				imgs.add(R.drawable.kazan_ht59);
				imgs.add(R.drawable.kazan_ht60);
				imgs.add(R.drawable.kazan_ht61);
				imgs.add(R.drawable.kazan_ht62);
				imgs.add(R.drawable.kazan_ht63);
				imgs.add(R.drawable.kazan_ht64);
				imgs.add(R.drawable.kazan_ht65);
				imgs.add(R.drawable.kazan_ht66);
				break;
			case 8:
				imgs.add(R.drawable.kazan_ht66);
				break;
			case 9:
				imgs.add(R.drawable.kazan_ht67);
				imgs.add(R.drawable.kazan_ht68);
				imgs.add(R.drawable.kazan_ht69);
				imgs.add(R.drawable.kazan_ht70);
				imgs.add(R.drawable.kazan_ht71);
				imgs.add(R.drawable.kazan_ht72);
				break;
			case 10:
				imgs.add(R.drawable.kazan_ht73);
				imgs.add(R.drawable.kazan_ht74);
				imgs.add(R.drawable.kazan_ht75);
				imgs.add(R.drawable.kazan_ht76);
				imgs.add(R.drawable.kazan_ht77);
				imgs.add(R.drawable.kazan_ht78);
				break;
			default:
				break;
			}
		}

		// Type 3 accepts positions 0 to 7 and draws from the ct resources. It is also the type
		// chosen when the "type" extra is absent.
		if (type == 3) {
			switch (position) {
			case 0:
				imgs.add(R.drawable.kazan_ct01);
				imgs.add(R.drawable.kazan_ct02);
				imgs.add(R.drawable.kazan_ct03);
				imgs.add(R.drawable.kazan_ct04);
				imgs.add(R.drawable.kazan_ct05);
				imgs.add(R.drawable.kazan_ct06);
				imgs.add(R.drawable.kazan_ct07);
				imgs.add(R.drawable.kazan_ct08);
				break;
			case 1:
				imgs.add(R.drawable.kazan_ct09);
				imgs.add(R.drawable.kazan_ct10);
				imgs.add(R.drawable.kazan_ct11);
				imgs.add(R.drawable.kazan_ct12);
				break;
			case 2:
				imgs.add(R.drawable.kazan_ct13);
				imgs.add(R.drawable.kazan_ct14);
				imgs.add(R.drawable.kazan_ct15);
				imgs.add(R.drawable.kazan_ct16);
				imgs.add(R.drawable.kazan_ct17);
				imgs.add(R.drawable.kazan_ct18);
				imgs.add(R.drawable.kazan_ct19);
				imgs.add(R.drawable.kazan_ct20);
				break;
			case 3:
				imgs.add(R.drawable.kazan_ct21);
				imgs.add(R.drawable.kazan_ct22);
				imgs.add(R.drawable.kazan_ct23);
				imgs.add(R.drawable.kazan_ct24);
				break;
			case 4:
				imgs.add(R.drawable.kazan_ct25);
				imgs.add(R.drawable.kazan_ct26);
				imgs.add(R.drawable.kazan_ct27);
				imgs.add(R.drawable.kazan_ct28);
				imgs.add(R.drawable.kazan_ct29);
				imgs.add(R.drawable.kazan_ct30);
				imgs.add(R.drawable.kazan_ct31);
				imgs.add(R.drawable.kazan_ct32);
				break;
			case 5:
				imgs.add(R.drawable.kazan_ct33);
				imgs.add(R.drawable.kazan_ct34);
				imgs.add(R.drawable.kazan_ct35);
				imgs.add(R.drawable.kazan_ct36);
				imgs.add(R.drawable.kazan_ct37);
				break;
			case 6:
				imgs.add(R.drawable.kazan_ct38);
				imgs.add(R.drawable.kazan_ct39);
				imgs.add(R.drawable.kazan_ct40);
				imgs.add(R.drawable.kazan_ct41);
				break;
			case 7:
				imgs.add(R.drawable.kazan_ct42);
				imgs.add(R.drawable.kazan_ct43);
				imgs.add(R.drawable.kazan_ct44);
				imgs.add(R.drawable.kazan_ct45);
				imgs.add(R.drawable.kazan_ct46);
				break;
			default:
				break;
			}
		}

		// Type 4 accepts positions 0 to 3 and draws from the gw resources, giving between two and
		// four cells.
		if (type == 4) {
			switch (position) {
			case 0:
				imgs.add(R.drawable.kazan_gw01);
				imgs.add(R.drawable.kazan_gw02);
				break;
			case 1:
				imgs.add(R.drawable.kazan_gw03);
				imgs.add(R.drawable.kazan_gw04);
				imgs.add(R.drawable.kazan_gw05);
				imgs.add(R.drawable.kazan_gw06);
				break;
			case 2:
				imgs.add(R.drawable.kazan_gw07);
				imgs.add(R.drawable.kazan_gw08);
				imgs.add(R.drawable.kazan_gw09);
				imgs.add(R.drawable.kazan_gw10);
				break;
			case 3:
				imgs.add(R.drawable.kazan_gw11);
				imgs.add(R.drawable.kazan_gw12);
				imgs.add(R.drawable.kazan_gw13);
				break;
			default:
				break;
			}
		}
		// Type 5 accepts positions 0 to 5 and draws from the yl resources. Any type other than 1
		// to 5 matches no block and leaves imgs empty.
		if (type == 5) {
			switch (position) {
			case 0:
				imgs.add(R.drawable.kazan_yl01);
				imgs.add(R.drawable.kazan_yl02);
				imgs.add(R.drawable.kazan_yl03);
				imgs.add(R.drawable.kazan_yl04);
				imgs.add(R.drawable.kazan_yl05);
				imgs.add(R.drawable.kazan_yl06);
				break;
			case 1:
				imgs.add(R.drawable.kazan_yl07);
				imgs.add(R.drawable.kazan_yl08);
				imgs.add(R.drawable.kazan_yl09);
				imgs.add(R.drawable.kazan_yl10);
				break;
			case 2:
				imgs.add(R.drawable.kazan_yl11);
				imgs.add(R.drawable.kazan_yl12);
				imgs.add(R.drawable.kazan_yl13);
				imgs.add(R.drawable.kazan_yl14);
				break;
			case 3:
				imgs.add(R.drawable.kazan_yl15);
				imgs.add(R.drawable.kazan_yl16);
				imgs.add(R.drawable.kazan_yl17);
				imgs.add(R.drawable.kazan_yl18);
				break;
			case 4:
				imgs.add(R.drawable.kazan_yl19);
				imgs.add(R.drawable.kazan_yl20);
				imgs.add(R.drawable.kazan_yl21);
				imgs.add(R.drawable.kazan_yl22);
				break;
			case 5:
				imgs.add(R.drawable.kazan_yl23);
				imgs.add(R.drawable.kazan_yl24);
				imgs.add(R.drawable.kazan_yl25);
				imgs.add(R.drawable.kazan_yl26);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * GridView的适配器
	 */
	private class ImageAdapter extends BaseAdapter {

		/**
		 * The number of grid cells always equals the current size of imgs, so an empty list gives
		 * an empty grid.
		 */
		@Override
		public int getCount() {
			return imgs.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the boxed Integer resource id at that index. An index at or beyond the list
			// size throws IndexOutOfBoundsException.
			return imgs.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row index doubles as the item id, so ids are only positions and carry no meaning
			// beyond the current list.
			return position;
		}

		/**
		 * Recycles cells. A new view_img cell is inflated only when the grid hands over no
		 * reusable view, and in that case a fresh holder is attached through setTag. A recycled
		 * cell returns its holder through getTag, and that cast assumes every tag was set here.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = View
						.inflate(ImgActivity.this, R.layout.view_img, null);
				viewHolder = new ViewHolder();
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			// The image view is looked up again on every call, whether the cell is new or
			// recycled, and then stored in the holder. The cast requires iv_switch in view_img to
			// be a DrawImageView.
			viewHolder.iv = (DrawImageView) convertView
					.findViewById(R.id.iv_switch);
			// The cell receives the resource id found at this grid position, so a recycled cell is
			// always given the id for its new position.
			viewHolder.iv.setImgResId(imgs.get(position));
			return convertView;
		}

		/**
		 * Holds the cell's image view reference and is attached to each inflated cell as its tag.
		 */
		private class ViewHolder {
			private DrawImageView iv;
		}
	}
}
