/*
 * Builds a screen of extra app links and contact actions. onCreateView binds the views, routes
 * every button to onClick and starts two downloads whose results both arrive in onDownSucc. Each
 * result is cached in App storage, and the grid, its item clicks and the pager child fragment are
 * then rebuilt from appNum and data. onClick opens external links, ClauseActivity, the dialer or a
 * share dialog, and toggles the pager panel. While the panel is open, isClick stays false and four
 * of the buttons only show a toast.
 */
package com.gardatro.kazan.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.App;
import com.gardatro.kazan.activity.ClauseActivity;
import com.gardatro.kazan.adapter.MoreMgvAdapter;
import com.gardatro.kazan.bean.AppBean;
import com.gardatro.kazan.dialog.ShareBottomDialog;
import com.gardatro.kazan.link.Connect;
import com.gardatro.kazan.util.UtilJson;
import com.gardatro.kazan.utils.DownUtil;
import com.gardatro.kazan.widget.MScrollView;
import com.gardatro.kazan.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint flags the extra constructor because a recreated fragment is built through the empty one, so
 * fm is not restored then.
 */
@SuppressLint("ValidFragment")
public class MoreFragment extends Fragment implements View.OnClickListener,
		DownUtil.onDownResult {
	private View view;
	private MyGridView mGridView;
	private MoreMgvAdapter mgvAdapter;
	private TextView tv;
	private RelativeLayout rl;
	private FragmentManager fm;
	private MScrollView msv;
	private LinearLayout ll;

	private ViewPager vp;
	private RadioGroup rg;
	private RadioButton rb1;
	private PagerAdapter pagerAdapter;
	private List<View> mViews = new ArrayList<View>();
	private Button btn1, btn2, btn3, btn4, btn5;
	private Button btnClause, btnNet, btnPhone, btnShare, btnMessage;
	/**
	 * App entries parsed from the cached or downloaded list. initMgvData removes ID 9 entries from
	 * this list in place, and grid clicks index into it.
	 */
	private List<AppBean.DsBean> data = new ArrayList<AppBean.DsBean>();
	/**
	 * One Intent is reused for every ClauseActivity launch, so each launch overwrites the
	 * "message" extra.
	 */
	private Intent intent;
	/**
	 * Number of grid cells to show. It stays 0 until a count comes from the cache or the count
	 * response, so the grid is empty before then.
	 */
	private int appNum;
	private FrameLayout fl;
	private Button btnMore;
	/**
	 * True while the pager panel is hidden, so the next tap on btnMore opens it.
	 */
	private boolean isPanelHidden = true;
	/**
	 * Set false while the pager panel is open. The message, clause, website and phone buttons then
	 * show a toast instead of acting.
	 */
	private boolean isClick = true;
	private LinearLayout llMoreTuiJian;

    public MoreFragment() {
    }


    public MoreFragment(FragmentManager fm) {
        this.fm = fm;
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_more, null);
		intent = new Intent();
		msv = (MScrollView) view.findViewById(R.id.msv_more);
		ll = (LinearLayout) view.findViewById(R.id.ll_more);
		tv = (TextView) view.findViewById(R.id.tv_headTitle);
		tv.setText("更多");
		fl = (FrameLayout) view.findViewById(R.id.frame_more);
		vp = (ViewPager) view.findViewById(R.id.vp_more);
		rg = (RadioGroup) view.findViewById(R.id.rg_more);
		rb1 = (RadioButton) view.findViewById(R.id.rb_more_oval);

		btnMore = (Button) view.findViewById(R.id.btn_more_apptype);
		btnMessage = (Button) view.findViewById(R.id.btn_more_message);
		btnClause = (Button) view.findViewById(R.id.btn_more_clause);
		btnNet = (Button) view.findViewById(R.id.btn_more_net);
		btnPhone = (Button) view.findViewById(R.id.btn_more_phone);
		btnShare = (Button) view.findViewById(R.id.btn_more_share);
		btn1 = (Button) view.findViewById(R.id.btn_more_donggong);
		btn2 = (Button) view.findViewById(R.id.btn_more_donggongFree);
		btn3 = (Button) view.findViewById(R.id.btn_more_moscow);
		btn4 = (Button) view.findViewById(R.id.btn_more_sochi);
		btn5 = (Button) view.findViewById(R.id.btn_more_bidebao);

		btnMore.setOnClickListener(this);
		btnMessage.setOnClickListener(this);
		btnClause.setOnClickListener(this);
		btnNet.setOnClickListener(this);
		btnPhone.setOnClickListener(this);
		btnShare.setOnClickListener(this);
		btn1.setOnClickListener(this);
		btn2.setOnClickListener(this);
		btn3.setOnClickListener(this);
		btn4.setOnClickListener(this);
		btn5.setOnClickListener(this);

		// The five store-link buttons get listeners but start hidden, so their onClick branches
		// only run if something makes them visible.
		btn1.setVisibility(View.GONE);
		btn2.setVisibility(View.GONE);
		btn3.setVisibility(View.GONE);
		btn4.setVisibility(View.GONE);
		btn5.setVisibility(View.GONE);

		mGridView = (MyGridView) view.findViewById(R.id.mgd_more);
		// Non-focusable so the grid does not take focus inside the scroll view.
		mGridView.setFocusable(false);
		String appCountUrl = "https://gl.travel-guide.example/ListServiceg.asmx/getTopAppscount?appname=莫斯科旅游攻略";
		// onDownSucc tells the two responses apart by exact string comparison, so these URLs must
		// match the ones written there.
		DownUtil.downJson(appCountUrl, this);
		String appListUrl = "https://gl.travel-guide.example/ListServiceg.asmx/getAppsList?appname=莫斯科旅游攻略";
		DownUtil.downJson(appListUrl, this);

		llMoreTuiJian = (LinearLayout) view.findViewById(R.id.ll_more_tuijian);
		llMoreTuiJian.setVisibility(View.GONE);

		return view;
	}

	@Override
	public void onDownSucc(String url, Object obj) {
		// The cached count is applied first and then replaced by a differing response. For a cache
		// of "6" and a response of "8", appNum becomes 8 and "8" is stored. If the response is
		// null, the cached 6 stays. A non-numeric string makes parseInt throw.
		if (url.equals("https://gl.travel-guide.example/ListServiceg.asmx/getTopAppscount?appname=莫斯科旅游攻略")) {
			if (!App.getString("appNum").equals("")) {
				appNum = Integer.parseInt(App.getString("appNum"));
			}
			// equals takes the Object as is, and the String cast on the next lines throws if the
			// response is of another type.
			if (obj != null && !App.getString("appNum").equals(obj)) {
				appNum = Integer.parseInt((String) obj);
				App.putString("appNum", (String) obj);
			}
		}
		if (url.equals("https://gl.travel-guide.example/ListServiceg.asmx/getAppsList?appname=莫斯科旅游攻略")) {
		
			// Same pattern for the app list: a differing response is parsed and written back, and
			// otherwise the cached JSON is used.
			if (!App.getString("appType").equals("")) {
				data = UtilJson.getAppType(App.getString("appType"));
			}
			if (obj != null && !App.getString("appType").equals(obj)) {
				data = UtilJson.getAppType((String) obj);
				App.putString("appType", (String) obj);
			}
		}
		// Runs after either response, so the grid may be built with appNum from one download and
		// data still empty or stale. A response that comes after the fragment left is only kept.
		if (isAdded()) {
			initMgvData();
		}
	}

	/**
	 * Takes the first appNum entries, at most as many as data holds, and drops an ID 9 entry from
	 * data itself. For appNum 3 and IDs [5,9,7,8], the grid gets [5,7,8] and data becomes [5,7,8].
	 */
	private void initMgvData() {
		List<AppBean.DsBean> mgvData = new ArrayList<>();
		// Both bounds apply, so appNum 10 with 4 entries yields 4 cells. A removal shifts later
		// entries left, and the one that lands at i is added in the same step. The i < data.size()
		// check covers a removal of the last entry.
		for (int i = 0; i < appNum && i < data.size(); i++) {
			if (data.size() != 0 ) {
				if (data.get(i).getID() == 9) {
					data.remove(i);
				}
			}
			if (i < data.size()) {
				mgvData.add(data.get(i));
			}
			
		}
		// A new adapter is built on every call, replacing the one from an earlier response.
		mgvAdapter = new MoreMgvAdapter(mgvData, getContext());
		mGridView.setAdapter(mgvAdapter);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Indexes data, not mgvData. mgvData holds the leading entries of data after its
				// removals, so a grid position points at the same entry in both.
				String url = data.get(position).getAdUrl();
				Intent gvIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				getContext().startActivity(gvIntent);
			}
		});
		// The child pager fragment is replaced on each call and gets the whole filtered list, not
		// just the grid's share. commitAllowingStateLoss avoids an exception when a response
		// arrives after state is saved, but the commit can then be lost.
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		Fragment fragment = new MoreVpFragment(data);
		ft.replace(R.id.frame_more, fragment);
		ft.commitAllowingStateLoss();
		msv.scrollTo(10, 10);
		// Only page 0 is mapped to a radio button. Selecting any other page leaves the group as it
		// was.
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				switch (position) {
				case 0:
					rb1.setChecked(true);
					break;

				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

	}

	@Override
	public void onClick(View v) {
		Uri uriLink = null;
		// The store buttons are matched by reference. Their IDs match no case in the switch below,
		// so for them only a link opens.
		if (v == btn1) {
			uriLink = Uri
					.parse("https://itunes.apple.com/us/app/mei-li-dong-gong/id870980098?mt=8");
		}
		if (v == btn2) {
			uriLink = Uri
					.parse("https://itunes.apple.com/us/app/mei-li-dong-gong-mian-fei-ban/id878576655?mt=8");
		}
		if (v == btn3) {
			uriLink = Uri
					.parse("https://itunes.apple.com/us/app/e-luo-si-lu-you-zhong-wen-wang/id795666578?mt=8");
		}
		if (v == btn4) {
			uriLink = Uri
					.parse("https://itunes.apple.com/cn/app/suo-qi-lu-you-gong-e/id808125885?mt=8");
		}
		if (v == btn5) {
			uriLink = Uri
					.parse("https://itunes.apple.com/cn/app/sheng-bi-de-bao-lu-you-gong-e/id927265854?mt=8");
		}
		if (uriLink != null) {
			Intent itLink = new Intent(Intent.ACTION_VIEW, uriLink);
			getContext().startActivity(itLink);
		}
		switch (v.getId()) {
		case R.id.btn_more_message:
			if (isClick) {
				// The extra is 0 for this button and 1 for the clause button. It is the only
				// difference between the two launches.
				intent.putExtra("message", 0);
				intent.setClass(getContext(), ClauseActivity.class);
				getContext().startActivity(intent);
			} else {
				showCancelFirstToast();
			}
			break;
		case R.id.btn_more_clause:
			if (isClick) {
				intent.putExtra("message", 1);
				intent.setClass(getContext(), ClauseActivity.class);
				getContext().startActivity(intent);
			} else {
				showCancelFirstToast();
			}
			break;
		case R.id.btn_more_net:
			// 网站
			if (isClick) {
				Uri uri = Uri.parse("http://www.travel-guide.example");
				Intent net = new Intent(Intent.ACTION_VIEW, uri);
				getContext().startActivity(net);
			} else {
				showCancelFirstToast();
			}
			break;
		case R.id.btn_more_phone:
			// 电话
			if (isClick) {
				Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
						+ "020-55500000"));
				getContext().startActivity(it);
			} else {
				showCancelFirstToast();
			}
			break;
		case R.id.btn_more_share:
			// 分享
			ShareBottomDialog shareBottomDialog = new ShareBottomDialog(
					getContext(), ll);
			shareBottomDialog
					.setShareContent("喀山旅游攻略",
							"示例指南网（www.travel-guide.example）之【喀山旅游攻略】提供喀山线路、景点、住宿、交通、餐饮、购物、娱乐等各方面自助旅游信息。",
							"http://app.travel-guide.example/kazan.html");
			shareBottomDialog.setImageUrl(Connect.getAppImg("201603261434574073.jpg"));
			shareBottomDialog.show();
			break;
		case R.id.btn_more_apptype:
			// 查看更多应用
            if (isPanelHidden) {
                fl.setVisibility(View.VISIBLE);
				isClick = false;
				// Fades from transparent to opaque over 1000 ms. fillAfter keeps the final opacity
				// once the animation ends.
				AlphaAnimation flAnimation = new AlphaAnimation(0.0f, 1.0f);
				flAnimation.setDuration(1000);
				flAnimation.setFillAfter(true);
				fl.setAnimation(flAnimation);
				flAnimation.startNow();
                rg.setVisibility(View.VISIBLE);
                mGridView.setVisibility(View.GONE);
				isPanelHidden = false;
                btnMore.setText("取消查看");
            } else {
                fl.setVisibility(View.GONE);
				isClick = true;
				isPanelHidden = true;
                btnMore.setText("点击查看更多");
                mGridView.setVisibility(View.VISIBLE);
                rg.setVisibility(View.GONE);
            }
            // Runs on both branches so the view moves to the bottom after the panel or grid
            // changes size.
            scrollToBottom(msv, ll);
            Log.d("scroll", msv.getHeight() + "");

            break;
        }
    }

    private void showCancelFirstToast() {
        Toast.makeText(getContext(), "请先点击取消查看", Toast.LENGTH_SHORT).show();
    }

    public void scrollToBottom(final View scroll, final View inner) {

        // The Handler is bound to the calling thread's looper. Here that is the main thread, since
        // the call comes from a click.
        Handler mHandler = new Handler();

        mHandler.post(new Runnable() {
            public void run() {
                if (scroll == null || inner == null) {
                    return;
                }

                // Scrolls so the bottom of the inner view lines up with the bottom of the scroll
                // view. For an inner height of 2400 and a scroll height of 1800 the offset is 600.
                // For an inner height of 1500 it clamps to 0.
                int offset = inner.getMeasuredHeight() - scroll.getHeight();
                if (offset < 0) {
                    offset = 0;
                }
                scroll.scrollTo(0, offset);
            }
        });
    }
}
