/*
 * Builds the home screen from a banner ViewPager, a dot indicator (nil) and a grid of eight image
 * tiles. Banners come from JSON stored under "appFigure" when the condition in initPager holds.
 * Otherwise a single local image is shown and the indicator is hidden. A shared Handler runs
 * runnable every 3 seconds to advance the pager. The page-change listener cancels it when a page
 * is selected and posts it again once scrolling goes idle, and onDestroyView removes it. Grid taps
 * open SpringActivity with the tapped index.
 */
package com.gardatro.kazan.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.App;
import com.gardatro.kazan.activity.SpringActivity;
import com.gardatro.kazan.bean.HomeVpBean;
import com.gardatro.kazan.util.UtilJson;
import com.gardatro.kazan.util.UtilNet;
import com.gardatro.kazan.util.UtilScreen;
import com.gardatro.kazan.view.CacheImageView;
import com.gardatro.kazan.view.NavImaLayout;
import com.gardatro.kazan.widget.MGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页Fragment
 */
@SuppressLint("ValidFragment")
public class HomeFragment extends Fragment {
    private View view;
    private NavImaLayout nil;
    private RadioButton rb1,rb2,rb3,rb4,rb5;
    private int mImgeW = 10;
    private RelativeLayout rl;
    private RadioGroup rg;
    private MGridView gv;
    private MAdapter adapter;
    /**
     * Drawable ids for the grid; the array length sets the tile count, and each id is both a
     * tile's background and its item id.
     */
    private int[] data;
    private Intent intent;
    private ViewPager vp;
    private List<CacheImageView> mViews;
    private PagerAdapter mAdapter;
    private LinearLayout ll;
    private List<Fragment> mFragments;
    private FragmentManager fm;
    /**
     * Parsed banner entries. In the banner branch, index i here matches mViews index i. In the
     * fallback branch the list stays empty, which turns off banner clicks and the indicator count.
     */
    private List<HomeVpBean> homeBeans = new ArrayList<>();
    private String[] url = new String[]{
            "https://gl.guide-app.example/appweb/upload/Figure/201604071537592908.jpg",
            "https://gl.guide-app.example/appweb/upload/Figure/201604071543356631.jpg",
            "https://gl.guide-app.example/appweb/upload/Figure/201604071555083328.jpg",
            "https://gl.guide-app.example/appweb/upload/Figure/201604071557055580.jpg",
            "https://gl.guide-app.example/appweb/upload/Figure/201604071556057916.jpg"
    };
    /**
     * Created at construction, so it is bound to the looper of the constructing thread; runnable
     * and every delayed post go through this one instance.
     */
    private Handler handler = new Handler();

    public    HomeFragment(){
    }
    /**
     * When the system recreates this fragment it uses the no-argument constructor, and fm is then
     * left null.
     */
    public HomeFragment(FragmentManager fm){
        this.fm = fm;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home,null);
        nil = (NavImaLayout)view.findViewById(R.id.nil);
        rb1 = (RadioButton)view.findViewById(R.id.rb_home_oval);
        rb2 = (RadioButton)view.findViewById(R.id.rb_home_oval2);
        rb3 = (RadioButton)view.findViewById(R.id.rb_home_oval3);
        rb4 = (RadioButton)view.findViewById(R.id.rb_home_oval4);
        rb5 = (RadioButton)view.findViewById(R.id.rb_home_oval5);
        rl = (RelativeLayout)view.findViewById(R.id.rl_headTitle);
        rg = (RadioGroup) view.findViewById(R.id.rg_home);
        gv = (MGridView) view.findViewById(R.id.gv_main);
        ll = (LinearLayout) view.findViewById(R.id.ll_home);
        Map<Integer,Fragment> mMap = new HashMap<Integer, Fragment>();
        vp = (ViewPager)view.findViewById(R.id.vp_home);
        initData();
        adapter = new MAdapter(inflater);
        gv.setAdapter(adapter);
        // UNSPECIFIED specs ask each view for its natural size before layout, so getMeasuredHeight
        // returns real values here instead of 0.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        ll.measure(widthSpec, heightSpec);
        gv.measure(widthSpec,heightSpec);
        // Screen height minus the header, grid and one radio button height; for example, 1920 -
        // 150 - 600 - 40 = 1130.
        int ovalH  = UtilScreen.getScreenHeight(getContext())- rl.getMeasuredHeight() - gv.getMeasuredHeight() - rb1.getMeasuredHeight();
        initListener();

        /**
         * 创建viewpaer图片
         */
        initPager();

        /**
         * 3秒切换图片
         */
        handler.postDelayed(runnable,3000);

        // The first auto-advance was posted above, so it fires 3 seconds after the view is
        // created.
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView posts the auto-advance again for the new view.
        handler.removeCallbacks(runnable);
    }

    /**
     * viewPager的初始化
     */
    private void initPager() {
        // Rebuilt on every view creation, so views from an earlier onCreateView are never reused.
        mViews = new ArrayList<CacheImageView>();
        // Evaluated as ((stored figure data && network) || flag) && banners parsed. Once "saveImg"
        // is stored, later launches take the banner branch even offline, while the kept figure
        // gives banners.
        if ((!App.getString("appFigure").equals("") && UtilNet.isNetworkAvailable(getContext()) || App.getString("net").equals("saveImg"))
                && UtilJson.getHomeResult(App.getString("appFigure")).size() != 0) {
            App.putString("net","saveImg");
            // Each image URL is the fixed base path followed by the bean's ImgPic value.
            homeBeans = UtilJson.getHomeResult(App.getString("appFigure"));
            String imgBaseUrl = "http://t.guide-app.example/upload/Figure/";
            if (homeBeans != null && homeBeans.size() != 0) {
                for (int i = 0; i < homeBeans.size(); i++) {
                    final CacheImageView civ = new CacheImageView(getContext());
                    // One view per parsed bean, showing the bean's own image.
                    civ.setUrl(imgBaseUrl + homeBeans.get(i).getImgPic());
                    civ.setScaleType(ImageView.ScaleType.FIT_XY);
                    mViews.add(civ);
                }
            }
            // A near-endless count lets the user swipe forward indefinitely; instantiateItem wraps
            // each position back onto the real views with a modulo.
            max = Integer.MAX_VALUE;
            nil.setVisibility(View.VISIBLE);
        } else {

            // Fallback: one local drawable, a page count of 1, and homeBeans left untouched, so a
            // click on it finds no ad URL to open.
            nil.setVisibility(View.GONE);
            CacheImageView iv = new CacheImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(R.drawable.ad1);
            mViews.add(iv);
            max = 1;
        }
        // The anonymous adapter reads max, mViews and homeBeans at call time, so it sees whatever
        // initPager last assigned to them.
        mAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return max;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            // Left empty on purpose: views stay attached and are moved on demand in
            // instantiateItem, since one view serves every position sharing its index.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Maps a virtual position to a view index; with 5 views, position 12 gives 12 % 5
                // = 2.
                int i = position % mViews.size();
                if (i < 0) {
                    i = i + mViews.size();
                }
                View view = mViews.get(i);
                // The same view may still sit in the container for another position, and adding a
                // child that already has a parent throws IllegalStateException, so it is detached
                // first.
                ViewParent viewParent = view.getParent();
                if (viewParent != null) {
                    ViewGroup parent = (ViewGroup) viewParent;
                    parent.removeView(view);

                }
                // Rebinds the click listener each time the view is shown; the listener replaces
                // the previous one.
                onClickImage(i);
                container.addView(view);
                return view;
            }
            // Here position is the view index, which equals the bean index in the banner branch.
            private void onClickImage(final int position){
                CacheImageView civ = mViews.get(position);
                civ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (homeBeans != null && homeBeans.size() != 0) {
                            // An empty ad URL makes the tap do nothing.
                            if (!homeBeans.get(position).getAdUrl().equals("")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(homeBeans.get(position).getAdUrl()));
                                getContext().startActivity(intent);
                            }
                        }

                    }
                });
            }
        };

        vp.setAdapter(mAdapter);
        // The indicator is sized only when banners were parsed; in the fallback it stays hidden
        // and unsized.
        if (homeBeans.size() != 0) {
            nil.setCount(homeBeans.size());
        }
        /**
         * viewPager的滑动监听
         */
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (homeBeans.size() != 0) {
                    // Maps the virtual page to a dot; with 5 banners, page 7 selects dot 2.
                    int i = position % homeBeans.size();
                    nil.selectByIndex(i);
                }
                // removeCallbacks drops every pending post of runnable. Any duplicate posts, from
                // run() and from the idle state, collapse to none at each page change, and the
                // next post comes from run() or the idle state.
                handler.removeCallbacks(runnable);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The next auto step comes 3 seconds after a swipe ends.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    handler.postDelayed(runnable, 3000);

                }
            }
        });
    }

    /**
     * The grid position is passed on unchanged, so SpringActivity receives 0 to 7 in the order of
     * data.
     */
    private void initListener() {
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent();
                intent.putExtra("position",position);
                intent.setClass(getContext(), SpringActivity.class);
                getContext().startActivity(intent);
            }
        });
    }
    /**
     * Converts dp to pixels and rounds to the nearest pixel: at density 2.0, 10.3 dp gives 20.6 +
     * 0.5 = 21.1, which becomes 21.
     */
    public int dip2px( Context context,float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    private void initData() {
       data = new int[]{R.drawable.p1,R.drawable.p2,R.drawable.p3,R.drawable.p4,
               R.drawable.p5,R.drawable.p6,R.drawable.p7,R.drawable.p8};


    }
    /**
     * getItem returns the position itself, and getItemId returns the drawable id at that position.
     */
    class MAdapter extends BaseAdapter{
        private LayoutInflater inflater;
        public MAdapter(LayoutInflater inflater){
            this.inflater = inflater;
        }
        @Override
        public int getCount() {
            return data.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return data[position];
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHold viewHold =null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_gv_home, null);
                viewHold = new ViewHold();
                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }
            // The ImageView is looked up again on every call, including for recycled views, so the
            // holder only carries it forward.
            viewHold.iv = (ImageView) convertView.findViewById(R.id.iv_gvHome);
            viewHold.iv.setBackgroundResource(data[position]);
            ViewGroup.LayoutParams params = viewHold.iv.getLayoutParams();
            // Each tile is a quarter of the screen wide and 20 px shorter than wide; a 1080-px
            // screen gives 270 × 250.
            int w =  UtilScreen.getScreenWidth(getContext())/4;
            params.height = w-20;
            params.width = w;
            return convertView;
        }
        public class ViewHold{
            ImageView iv;
        }
    }
    /**
     * Advances one page, then schedules itself again. In the fallback, where max is 1, ViewPager
     * keeps the index within its single page.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            vp.setCurrentItem(vp.getCurrentItem() + 1);
            handler.postDelayed(this, 3000);
        }
    };
    /**
     * Shared by initPager and the anonymous PagerAdapter; initPager sets it before the adapter is
     * attached.
     */
    private int max = Integer.MAX_VALUE;
}
