/*
 * Shows the detail page of one shopping place, chosen by the "position" extra of the starting
 * Intent. onCreate binds the views and reads that index. It then loads the matching stored
 * JingdianBean of type 4 and fills the page from it, while the long description and the type,
 * hours, address and transit text come from a fixed switch on the same index. The bean and
 * position stay in fields so the click handler can toggle and save the like flag, open the
 * matching web page, or pass the index on to ImgActivity.
 */
package com.gardatro.kazan.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.base.BaseActivity;
import com.gardatro.kazan.bean.JingdianBean;
import com.gardatro.kazan.utils.UtilImge;

import java.util.ArrayList;
import java.util.List;

public class ShopActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvCName, tvMName, tvType, tvContent, tvAddress, tvHead, tvImgNum;
    private ImageButton iv, ibLike;
    private ImageView iv1, iv2, iv3, iv4, iv5;
    private Button btnLink;
    /**
     * The Intent that started this screen; onClick reuses it to start ImgActivity, so its original
     * extras travel along.
     */
    private Intent intent;

    private List<JingdianBean> jingdianBeans;
    /**
     * Record shown on this page, set by initData and changed by the like button.
     */
    private JingdianBean bean;

    /**
     * Index 0 to 3 of the shopping place; it picks the bean, the fixed texts and the web link.
     */
    private int position;
    /**
     * The five rating icons iv1 to iv5 in order, so the first loveNum of them can be lit by index.
     */
    private List<ImageView> mViews;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jingdian);
        getSupportActionBar().hide();

        // Order matters: initData needs the views and mViews from initView and the position from
        // initIntent, and the click handlers use the bean that initData sets.
        initView();
        initIntent();
        initData();
        initListener();
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Loads every stored record and keeps the first with type 4 and a position equal to this
        // screen's index; type 4 is the same value passed to ImgActivity for shopping.
        jingdianBeans = JingdianBean.listAll(JingdianBean.class);
        for (int i = 0; i < jingdianBeans.size(); i++) {
            if (jingdianBeans.get(i).getType() == 4 && jingdianBeans.get(i).getPosition() == position) {
                bean = jingdianBeans.get(i);
                break;
            }
        }
        iv.setImageBitmap(UtilImge.readBitMap(this, bean.getImgId()));
        tvCName.setText(bean.getcName());
        tvMName.setText(bean.getMscName());
        tvType.setText(bean.getJingdianType());
        tvHead.setText(bean.getcName());
        // Appends the unit character to the picture count, e.g. imgNum 8 shows as 8张.
        tvImgNum.setText(bean.getImgNum() + "张");

        // Lights the first loveNum rating icons, e.g. loveNum 3 sets iv1 to iv3 and leaves iv4 and
        // iv5 as the layout drew them.
        for (int i = 0; i < bean.getLoveNum(); i++) {
            mViews.get(i).setImageResource(R.drawable.smileo);
        }
        // Only the checked state is drawn here; an unchecked bean keeps the layout's default icon.
        if (bean.getIsCheck()) {
            ibLike.setImageResource(R.drawable.loveo);
        }

        // These texts are fixed per index 0 to 3 and not read from the bean; any other index
        // leaves both views as inflated.
        switch (position) {
            case 0:
                tvContent.setText("　　喀山古姆百货商店，是莫斯科国立百货商店在喀山的分店，坐落在喀山市著名的步行街——鲍曼街上。商店由两栋古老的建筑组成，楼高分别是四层和六层。\n" +
                        "　　喀山古姆百货商店因为优越的地理位置、良好的基础设施、全面的可供选择的商品，使它成为了当地市民和游客最佳的购物场所之一。在这里，各式精品屋、服饰店、箱包店、珠宝区、化妆品牌等繁多。此外，美容美发店、各类美食店等配套齐全，集购物、休闲、娱乐于一体。");
                tvAddress.setText("类型：百货商场\n\n营业时间：10:00-22:00\n\n地址：喀山鲍曼街51号(Казань, ул. Баумана, 51)" +
                        "\n\n交通：在地铁站图卡亚广场站(Площадь Габдуллы Тукая)或克里姆林宫站(Кремлевская)下车");
                break;
            case 1:
                tvContent.setText("　　库尔斯顿购物休闲娱乐中心，坐落在喀山市中心，位于尼古拉•叶尔绍夫街。这里交通便利，基础设施完备，总面积达10万平方米。\n" +
                        "　　该购物休闲娱乐中心于2006年正式开业，是俄罗斯库尔斯顿（Korston）集团旗下的产业。其内有酒店、美食广场、商场、保龄球馆、电影院、台球室、儿童游乐场、超市等等。是喀山最主要的购物休闲娱乐中心之一。");
                tvAddress.setText("类型：综合购物中心\n\n营业时间：商场24小时；电影院周一至周日9:00-3:00；保龄球馆周一至周日12:00-2:00；台球馆周一至周日11:00-3:00" +
                        "\n\n地址：喀山尼古拉•叶尔绍夫街1a号(Казань, Николая Ершова, 1а)\n\n交通：在图卡亚广场地铁站(Площадь Габдуллы Тукая)下车，转乘公交或无轨电车在高尔基公园站(ЦПКиО им. Горького)下车");
                break;
            case 2:
                tvContent.setText("　　金环休闲购物中心，位于喀山市中心的彼得堡街，图卡亚广场上。购物中心总面积达2.3万平方米，里面有数百品牌商店。\n" +
                        "　　该购物中心内，各种精品店、服饰店、箱包店、化妆品店、美容美发店、美食店、咖啡等饮品店，应有尽有。此外，还有大型电影院（6个厅）、保龄球馆、桌球室。\n" +
                        "　　早在1768年，著名建筑师瓦西里•卡夫特列夫设计出了包括图卡亚广场在内的整个建设方案，并顺利通过了叶卡捷琳娜二世的批准。其整体外观富有特色，是喀山本地居民和外地游客最喜爱的地方之一。");
                tvAddress.setText("类型：购物中心\n\n营业时间：10:00-22:00\n\n地址：喀山彼得堡街1号(Петербургская улица, 1)\n\n交通：在地铁图卡亚广场站(Площадь Габдуллы Тукая)下车");
                break;
            case 3:
                tvContent.setText("　　市中心购物娱乐中心，位于喀山市大运村正对面，由两栋三层楼的建筑组成。这里是喀山最大最古老的购物中心之一，总面积达2.5万平方米。\n" +
                        "　　在这里，有鞋子、服饰、电器、电子产品、礼品、儿童用品、陶瓷、家具、珠宝、化妆品等等，几乎能买到想要的一切。除了购物区，还辟出了专门的休闲娱乐区，不管是儿童还是成人，在这里，都能找到自己的乐趣。");
                tvAddress.setText("类型：购物和娱乐中心\n\n营业时间：10:00-22:00\n\n地址：喀山帕林院士街3号(Казань, улица Академика Парина, 3)\n\n交通：在地铁胜利大街站(Проспект Победы)下车");
                break;
        }
    }

    /**
     * 初始化 Intent
     */
    private void initIntent() {
        intent = getIntent();
        // Defaults to 2 when the extra is missing.
        position = intent.getIntExtra("position", 2);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        iv = (ImageButton) findViewById(R.id.ib_jd);
        tvCName = (TextView) findViewById(R.id.tv_jd_cname);
        tvMName = (TextView) findViewById(R.id.tv_jd_mscname);
        tvType = (TextView) findViewById(R.id.tv_jd_type);
        tvContent = (TextView) findViewById(R.id.tv_jd_content);
        tvAddress = (TextView) findViewById(R.id.tv_jd_address);
        tvHead = (TextView) findViewById(R.id.tv_circuitTitle);
        tvImgNum = (TextView) findViewById(R.id.tv_jd_imgnum);
        iv1 = (ImageView) findViewById(R.id.iv_tj1);
        iv2 = (ImageView) findViewById(R.id.iv_tj2);
        iv3 = (ImageView) findViewById(R.id.iv_tj3);
        iv4 = (ImageView) findViewById(R.id.iv_tj4);
        iv5 = (ImageView) findViewById(R.id.iv_tj5);
        btnLink = (Button) findViewById(R.id.btn_jd_link);
        ibLike = (ImageButton) findViewById(R.id.ib_jd_like);
        mViews = new ArrayList<>();
        mViews.add(iv1);
        mViews.add(iv2);
        mViews.add(iv3);
        mViews.add(iv4);
        mViews.add(iv5);
    }

    /**
     * 设置监听
     */
    private void initListener() {
        ibLike.setOnClickListener(this);
        btnLink.setOnClickListener(this);
        iv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_jd_like:
                // Flips the flag and saves the bean at once, so the like outlasts this screen,
                // then redraws the icon from the new value.
                bean.setIsCheck(!bean.getIsCheck());
                bean.save();
                if (bean.getIsCheck()) {
                    ibLike.setImageResource(R.drawable.loveo);
                } else {
                    ibLike.setImageResource(R.drawable.loveh);
                }
                break;
            case R.id.btn_jd_link:
                Uri uri = null;
                // Maps the same index 0 to 3 to its web page; for any other index uri stays null
                // and the click does nothing.
                switch (position) {
                    case 0:
                        uri = Uri.parse("https://www.cityguide.example/CityGuide/details_54_6_6_517.shtml");
                        break;
                    case 1:
                        uri = Uri.parse("https://www.cityguide.example/CityGuide/details_54_6_6_518.shtml");
                        break;
                    case 2:
                        uri = Uri.parse("https://www.cityguide.example/CityGuide/details_54_6_6_519.shtml");
                        break;
                    case 3:
                        uri = Uri.parse("https://www.cityguide.example/CityGuide/details_54_6_6_520.shtml");
                        break;
                }
                if (uri != null) {
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                }
                break;

            case R.id.ib_jd:
                // Adds the title, index and source type to the Intent that started this screen and
                // retargets it to ImgActivity instead of building a new one.
                intent.putExtra("headTitle", bean.getcName());
                intent.putExtra("position", position);
                intent.putExtra("type", 4);//4 代表来自购物界面
                intent.setClass(this, ImgActivity.class);
                startActivity(intent);
                break;
        }
    }
}
