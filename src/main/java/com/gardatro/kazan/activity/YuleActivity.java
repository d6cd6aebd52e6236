/*
 * Shows the detail page of one venue entry of type 5, chosen by the "position" extra of the
 * launching intent. onCreate first binds the views, then reads position, then finds the stored
 * bean with that position and fills the screen, and only then attaches click handlers. initView
 * must come first because the later steps write to those views, and initIntent must come before
 * initData because the bean lookup and the text switch both depend on position. Clicks open the
 * entry's image gallery, open a web page chosen by position, or flip and store the entry's like
 * flag.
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
import com.gardatro.kazan.bean.YuleBean;
import com.gardatro.kazan.utils.UtilImge;

import java.util.List;

public class YuleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the Intent this screen was started with; onClick later adds extras to this same object
     * and retargets it, so the gallery screen receives the original extras as well.
     */
    private Intent intent;
    /**
     * Index passed in by the caller, expected in 0 to 5; it selects the bean, the hard-coded
     * description and address, and the web link.
     */
    private int position;

    //添加控件
    private ImageButton iv;
    /**
     * Recommendation image slots from the shared layout; initView hides all five, so this screen
     * never shows them.
     */
    private ImageView iv1, iv2, iv3, iv4, iv5;
    private TextView tvCName, tvMName, tvType, tvHead, tvContent, tvAddress, tvImgNum, tvTj;
    private Button btnLink;
    private ImageButton ibLike;

    //bean返回结果
    private YuleBean bean;
    //娱乐数据
    private List<YuleBean> yuleBeans;
    //推荐图片
    private List<ImageView> mViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jingdian);
        //隐藏ActionBar
        getSupportActionBar().hide();
        // Order matters: views first, then position, then data that reads both, then listeners
        // that use the loaded bean.
        initView();
        initIntent();
        initData();
        initListener();
    }

    private void initData() {
        // Loads every stored YuleBean and keeps the first with type 5 and a matching position;
        // later rows with the same pair are ignored.
        yuleBeans = YuleBean.listAll(YuleBean.class);
        for (int i = 0; i < yuleBeans.size(); i++) {
            if (yuleBeans.get(i).getType() == 5 && yuleBeans.get(i).getPosition() == position) {
                bean = yuleBeans.get(i);
                break;
            }
        }
        // The header image is decoded through UtilImge.readBitMap from the bean's image id.
        iv.setImageBitmap(UtilImge.readBitMap(YuleActivity.this, bean.getImgId()));
        tvCName.setText(bean.getcName());
        tvMName.setText(bean.getMscName());
        tvType.setText(bean.getJingdianType());
        // The page header reuses the same name as tvCName.
        tvHead.setText(bean.getcName());
        // Appends the counter suffix to the image count, e.g. an image count of 8 shows as "8张".
        tvImgNum.setText(bean.getImgNum() + "张");
        // Only the liked state changes the icon here; an unliked entry keeps the layout's default
        // image.
        if (bean.getIsCheck()) {
            ibLike.setImageResource(R.drawable.loveo);
        }

        // Description and address are fixed text per position rather than bean fields; a position
        // outside 0 to 5 leaves both views with the layout's text.
        switch (position) {
            case 0:
                tvContent.setText("　　歌剧与芭蕾舞剧院，全称“鞑靼国家学术歌剧和芭蕾舞剧院”（Татарский академический государственный театр оперы и балета имени Мусы Джалиля），该剧院是俄罗斯最大的剧院之一。\n" +
                        "　　剧院始建于1803年。1842年，一场大火几乎摧毁了喀山整个城市，剧院几乎全毁。1845年，在著名的自由广场上，以石材重建了该剧院， 1851年落成并开演。至今已有200多年的历史。");
                tvAddress.setText("标签：芭蕾舞、话剧、戏剧好去处\n" + "\n" + "开放时间：售票处10:00-19:00\n" + "\n" + "地址：喀山自由广场2号(Казань, пл. Свободы, 2)\n" + "\n" + "交通：在图卡亚广场地铁站(Площадь Габдуллы Тукая)下车，或乘坐公交№8、22、30、35、54、63、89、91、98或无轨电车№7、19、20、21在自由广场站(Площадь Свободы)或普希金站(Ул.Пушкина)下车");
                break;
            case 1:
                tvContent.setText("　　鞑靼斯坦国立戏剧与喜剧剧院，全称为鞑靼斯坦国立卡里姆•京丘林戏剧与戏剧剧院（Татарский государственный театр драмы и комедии имени Карима Тинчурина）。\n" + "　　该剧院是鞑靼斯坦共和国和喀山市最著名的剧院之一，以苏联鞑靼剧文学家、戏剧艺术家卡里姆•京丘林来命名，纪念他创立该剧院。至今为止，剧院共有36个剧目，剧院剧团携带着他们精彩的表演，走遍了鞑靼斯坦共和国，并前往俄罗斯许多其他城市，积极参与所到之地的文化生活，把一些特色文化融入他们的剧目中。\n" + "　　鞑靼斯坦国立戏剧与喜剧剧院，坐落在喀山市中心的高尔基街，剧院所在建筑为20世纪初的剧院建筑典范。最初，这栋楼是建于1850年的住宅，后来，经改建后，在1912年作为“新剧院”开放。2009年，剧院的大规模改建项目得以实施。改建后的剧院，美观大气，是高尔基大街的标志性建筑，也是一座建筑丰碑。在1986年之前，此建筑为鞑靼斯坦卡马尔艺术剧院所用。");
                tvAddress.setText("标签：芭蕾舞、话剧、戏剧好去处\n" +
                        "\n" +
                        "开放时间：10:00-19:00（售票处，周一至周五），10:00-18:00（售票处，周六、周日）\n" +
                        "\n" +
                        "地址：喀山高尔基街13号(Казань, ул. Максима Горького, 13)\n" +
                        "\n" +
                        "交通：在图卡亚广场地铁站(Площадь Габдуллы Тукая)下车");
                break;
            case 2:
                tvContent.setText("　　鞑靼斯坦卡马尔艺术剧院，位于喀山市的鞑靼斯坦街上。\n" +
                        "　　早在19世纪初，在喀山出现了第一个鞑靼斯坦业余剧团，他们把俄罗斯及外国剧作家的剧本编排成剧。1886年，加布德拉赫曼•伊利亚斯创作了第一个鞑靼剧本《悲伤的女孩》。由此引发了鞑靼斯坦卡马尔艺术剧院的诞生。\n" +
                        "　　1906年12月22日，被认为是鞑靼斯坦卡马尔艺术剧院的诞生日，这一天，第一个鞑靼语的剧目公开演出。");
                tvAddress.setText("标签：芭蕾舞、话剧、戏剧好去处\n" +
                        "\n" +
                        "开放时间：10:00-19:00\n" +
                        "\n" +
                        "地址：喀山鞑靼斯坦街1号(Казань, ул. Татарстан, 1)\n" +
                        "\n" +
                        "交通：在图卡亚广场地铁站(Площадь Габдуллы Тукая)下车");
                break;
            case 3:
                tvContent.setText("　　鞑靼斯坦共和国造型艺术博物馆，是鞑靼斯坦共和国的国立艺术博物馆，是俄罗斯最大最有名气的艺术博物馆之一。博物馆位于萨德茨基庄园内（Усадьба Сандецкого）。\n" +
                        "　　博物馆的历史始源于十九世纪后期。它的第一批收藏是考古学家А.Ф. 利哈乔夫的遗赠。现在，博物馆已有25000多件展品，包括油画、素描、装饰艺术、戏剧、服饰、16-19世纪西欧传统实用艺术等。\n" +
                        "　　博物馆内的音乐厅，常举办演唱会、音乐会等。");
                tvAddress.setText("标签：音乐会好去处\n" +
                        "\n" +
                        "开放时间：10:00-18:00，周一闭馆\n" +
                        "\n" +
                        "地址：喀山卡尔•马克思街64号(Казань, ул. Карла Маркса, д. 64)\n" +
                        "\n" +
                        "交通：在图卡亚广场地铁站(Площадь Габдуллы Тукая)下，步行约1.2公里或转乘公交在果戈里街(Ул. Гоголя)下车");
                break;
            case 4:
                tvContent.setText("　　赛达舍夫国立音乐大厅，原为鞑靼斯坦共和国国家音乐厅，建于1967年，是建筑师М. Х. 阿吉舍夫等多人共同设计的作品。\n" +
                        "　　赛达舍夫国立音乐大厅，坐落在喀山市著名的自由广场上，分为大厅、小厅、排演厅三个厅。1996年6月，赛达舍夫国立音乐厅所在建筑进行了大规模改建。2000年，正式得名“赛达舍夫”，以纪念前苏联作曲家、剧院指挥家赛达舍夫（1900-1954）。");
                tvAddress.setText("标签：音乐会好去处\n" +
                        "\n" +
                        "开放时间：09:00-17:00（售票处）\n" +
                        "\n" +
                        "地址：喀山自由广场(Казань, пл.Свободы)\n" +
                        "\n" +
                        "交通：在图卡亚广场地铁站(Площадь Габдуллы Тукая)下");
                break;
            case 5:
                tvContent.setText("　　喀山国立马戏院，坐落于喀山市中心，已有超过100年的历史。\n" +
                        "　　喀山国立马戏院的历史可追溯到1890年，尼基京兄弟建立了喀山的第一个固定马戏院，但最初为木质建筑，维持了近40年。1928年，在原马戏院地址上，建立了新的马戏院。直到1961年，因特殊情况关闭了马戏院。\n" +
                        "　　现今的喀山国立马戏院，可容纳2312名观众，修建于1967年，是著名建筑师奥斯卡•尼迈耶的作品。马戏院由鞑靼斯坦共和国文化部运作。\n" +
                        "　　喀山国立马戏院的舞台上，活跃着有着精湛技能的马戏演员，以及训练有素的非洲狮、贵宾犬、猴子、鳄鱼、马等动物。");
                tvAddress.setText("标签：大马戏好去处\n" +
                        "\n" +
                        "开放时间：09:00-18:30（售票处）\n" +
                        "\n" +
                        "地址：喀山千禧广场2号(Казань, площадь Тысячелетия, 2)\n" +
                        "\n" +
                        "交通：在地铁胜利大街站(Проспект Победы)下");
                break;

        }

    }


    private void initIntent() {
        // Stored in the field so onClick can reuse the same Intent.
        intent = getIntent();
        //接收前页面传递过来的数据
        position = intent.getIntExtra("position", 2);
    }


    private void initView() {
        iv = (ImageButton) findViewById(R.id.ib_jd);
        tvCName = (TextView) findViewById(R.id.tv_jd_cname);
        tvMName = (TextView) findViewById(R.id.tv_jd_mscname);
        tvType = (TextView) findViewById(R.id.tv_jd_type);
        tvContent = (TextView) findViewById(R.id.tv_jd_content);
        tvAddress = (TextView) findViewById(R.id.tv_jd_address);
        tvHead = (TextView) findViewById(R.id.tv_circuitTitle);
        tvImgNum = (TextView) findViewById(R.id.tv_jd_imgnum);
        tvTj = (TextView) findViewById(R.id.tv_tj);

        // The recommendation title is hidden together with the five recommendation images below.
        tvTj.setVisibility(View.GONE);

        iv1 = (ImageView) findViewById(R.id.iv_tj1);
        iv2 = (ImageView) findViewById(R.id.iv_tj2);
        iv3 = (ImageView) findViewById(R.id.iv_tj3);
        iv4 = (ImageView) findViewById(R.id.iv_tj4);
        iv5 = (ImageView) findViewById(R.id.iv_tj5);
        iv1.setVisibility(View.GONE);
        iv2.setVisibility(View.GONE);
        iv3.setVisibility(View.GONE);
        iv4.setVisibility(View.GONE);
        iv5.setVisibility(View.GONE);
        btnLink = (Button) findViewById(R.id.btn_jd_link);
        ibLike = (ImageButton) findViewById(R.id.ib_jd_like);

    }


    private void initListener() {
        // Only these three views are handled; onClick tells them apart by view id.
        ibLike.setOnClickListener(this);
        btnLink.setOnClickListener(this);
        iv.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_jd:
                // Puts the title, position and type 5 on the received intent, then retargets it to
                // ImgActivity, so the gallery gets enough to pick this entry's images.
                intent.putExtra("headTitle", bean.getcName());
                intent.putExtra("position", position);
                intent.putExtra("type", 5);
                intent.setClass(YuleActivity.this, ImgActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_jd_link:
                // Each position 0 to 5 maps to one detail page; for any other position uri stays
                // null and nothing is launched.
                Uri uri = null;
                switch (position) {
                    case 0:
                        uri = Uri.parse("https://www.city-guide.example/CityGuide/detail_54_2_2156.shtml");
                        break;
                    case 1:
                        uri = Uri.parse("https://www.city-guide.example/CityGuide/detail_54_2_2264.shtml");
                        break;
                    case 2:
                        uri = Uri.parse("https://www.city-guide.example/CityGuide/detail_54_2_2265.shtml");
                        break;
                    case 3:
                        uri = Uri.parse("https://www.city-guide.example/CityGuide/detail_54_2_2266.shtml");
                        break;
                    case 4:
                        uri = Uri.parse("https://www.city-guide.example/CityGuide/detail_54_2_2267.shtml");
                        break;
                    case 5:
                        uri = Uri.parse("https://www.city-guide.example/CityGuide/detail_54_2_2268.shtml");
                        break;
                }
                if (uri != null) {
                    // ACTION_VIEW lets the system pick an app, normally a browser, to open the
                    // link.
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                }
                break;
            case R.id.ib_jd_like:
                // Flips the like flag and saves the bean, so the next initData reads the new
                // state; the icon then follows the flag, loveo when liked and loveh when not.
                bean.setIsCheck(!bean.getIsCheck());
                bean.save();
                if (bean.getIsCheck()) {
                    ibLike.setImageResource(R.drawable.loveo);
                } else {
                    ibLike.setImageResource(R.drawable.loveh);
                }
                break;
        }
    }
}
