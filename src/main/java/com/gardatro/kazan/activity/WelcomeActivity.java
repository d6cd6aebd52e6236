/*
 * Splash screen that, on creation, starts fetching an app setting through DownUtil and schedules
 * navigation two seconds later. The Timer fires off the main thread, so it posts to the Handler,
 * which was created with the activity on the main thread. That posted task picks MainActivity or
 * LoginActivity by the stored login flag, then finishes the splash. The download result arrives in
 * onDownSucc, which stores the returned string under "appFigure" only when it changed.
 */
package com.gardatro.kazan.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.LruCache;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;

import com.android.volley.RequestQueue;
import com.gardatro.kazan.R;
import com.gardatro.kazan.login.LoginActivity;
import com.gardatro.kazan.util.ImageUtil;
import com.gardatro.kazan.utils.DownUtil;
import com.gardatro.kazan.utils.UtilImge;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends Activity implements DownUtil.onDownResult {
	private Handler handler = new Handler();
	private List<Integer> imgList;
	private Drawable drawable;
	private Bitmap bitmap;
	private Thread thread;
	private Timer timer;
	private AlphaAnimation toAlphaAnimation;
	private AlphaAnimation fromAlphaAnimation;
	private AnimationSet animationSet;
	private RequestQueue mQueue;
	private String url = "https://service.example/VoteService.asmx/GetAppFigure2?appname=%E5%96%80%E5%B1%B1%E6%97%85%E6%B8%B8%E6%94%BB%E7%95%A5";

//--------------------------图片存储内存---------------------------
	private LruCache<Integer, Bitmap> lruCache = new LruCache<Integer, Bitmap>(3 * 1024 * 1024) {
		// The base implementation counts every entry as 1, so the capacity above limits the number
		// of bitmaps rather than their bytes.
		@Override
		protected int sizeOf(Integer key, Bitmap value) {
			return super.sizeOf(key, value);
		}
	};
//---------------------------------------------------------------

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actvity_welcome);
		// The activity itself is passed as the listener, so the result comes back through
		// onDownSucc.
		DownUtil.downJson(url, this);
		gotoTimer();
	
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving the splash early cancels the pending navigation.
		timer.cancel();
	}

	/**
	 * Builds a fresh list on every call, so callers may change it; the ids keep the order written
	 * here, grouped by the category comments.
	 */
	public List<Integer> initData() {
		List<Integer> imgs = new ArrayList<Integer>();
		imgs.add(R.drawable.kazan_jd01);
		imgs.add(R.drawable.kazan_jd15);
		imgs.add(R.drawable.kazan_jd21);
		imgs.add(R.drawable.kazan_jd26);
		imgs.add(R.drawable.kazan_jd28);
		imgs.add(R.drawable.kazan_jd34);
		imgs.add(R.drawable.kazan_jd40);
		imgs.add(R.drawable.kazan_jd44);
		imgs.add(R.drawable.kazan_jd48);
		imgs.add(R.drawable.kazan_jd50);
		imgs.add(R.drawable.kazan_jd56);
		imgs.add(R.drawable.kazan_jd58);
		imgs.add(R.drawable.kazan_jd62);
		imgs.add(R.drawable.kazan_jd65);
		imgs.add(R.drawable.kazan_jd75);
		imgs.add(R.drawable.kazan_jd81);
		imgs.add(R.drawable.kazan_jd89);
		imgs.add(R.drawable.kazan_jd95);
		imgs.add(R.drawable.kazan_jd101);
		imgs.add(R.drawable.kazan_jd105);
		imgs.add(R.drawable.kazan_jd111);
		imgs.add(R.drawable.kazan_jd117);
		imgs.add(R.drawable.kazan_jd123);
		imgs.add(R.drawable.kazan_jd127);
		imgs.add(R.drawable.kazan_jd131);
		imgs.add(R.drawable.kazan_jd135);
		imgs.add(R.drawable.kazan_jd139);
		imgs.add(R.drawable.kazan_jd143);
		imgs.add(R.drawable.kazan_jd145);
		imgs.add(R.drawable.kazan_jd148);
		imgs.add(R.drawable.kazan_jd149);
		imgs.add(R.drawable.kazan_jd151);
		imgs.add(R.drawable.kazan_jd153);
		imgs.add(R.drawable.kazan_jd157);
		// 喀山宾馆
		imgs.add(R.drawable.kazan_ht01);
		imgs.add(R.drawable.kazan_ht13);
		imgs.add(R.drawable.kazan_ht21);
		imgs.add(R.drawable.kazan_ht29);
		imgs.add(R.drawable.kazan_ht37);
		imgs.add(R.drawable.kazan_ht43);
		imgs.add(R.drawable.kazan_ht51);
		imgs.add(R.drawable.kazan_ht59);
		imgs.add(R.drawable.kazan_ht67);
		imgs.add(R.drawable.kazan_ht73);
		// 艺术文化
		imgs.add(R.drawable.kazan_ct01);
		imgs.add(R.drawable.kazan_ct09);
		imgs.add(R.drawable.kazan_ct13);
		imgs.add(R.drawable.kazan_ct21);
		imgs.add(R.drawable.kazan_ct25);
		imgs.add(R.drawable.kazan_ct33);
		imgs.add(R.drawable.kazan_ct38);
		imgs.add(R.drawable.kazan_ct42);
		// 公园
		imgs.add(R.drawable.kazan_gw01);
		imgs.add(R.drawable.kazan_gw03);
		imgs.add(R.drawable.kazan_gw07);
		imgs.add(R.drawable.kazan_gw11);
		// 娱乐
		imgs.add(R.drawable.kazan_yl01);
		imgs.add(R.drawable.kazan_yl07);
		imgs.add(R.drawable.kazan_yl11);
		imgs.add(R.drawable.kazan_yl15);
		imgs.add(R.drawable.kazan_yl19);
		imgs.add(R.drawable.kazan_yl23);
		// 交通
		imgs.add(R.drawable.kazan_jr01);
		imgs.add(R.drawable.kazan_jr02);
		imgs.add(R.drawable.kazan_jr03);
		imgs.add(R.drawable.kazan_jr04);
		imgs.add(R.drawable.kazan_jr05);
		imgs.add(R.drawable.kazan_jr06);
		imgs.add(R.drawable.kazan_jr07);
		imgs.add(R.drawable.kazan_jr08);
		imgs.add(R.drawable.kazan_jr09);
		return imgs;
	}

	/**
	 * The task runs once, on the Timer's background thread, after the delay; starting the next
	 * activity is handed to the main thread through handler. Calling finish removes the splash so
	 * that Back does not return to it.
	 */
	private void gotoTimer() {
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Only a stored value of exactly 1 counts as logged in; any other value
						// sends the user to LoginActivity.
						if (App.getInt("login") == 1) {// 已经登陆
							startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
						}else {
							startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
						}
						finish();
					}
				});
			}
		}, 2000);// 设置2000毫秒的空闲
	}

	/**
	 * Converts the drawable for resId to a bitmap and saves it through ImageUtil, keyed by resId.
	 * Each call overwrites the drawable and bitmap fields, so the images from the last call stay
	 * referenced.
	 */
	public void compress(int resId) {
		drawable = getResources().getDrawable(resId);
		bitmap = UtilImge.drawableToBitmap(drawable);
		ImageUtil.saveImage(resId, bitmap);// 默认的通过图片资源id引用
	}

	@Override
	public void onDownSucc(String url, Object obj) {
		// The URL check ignores results for other requests, and the equality check skips rewriting
		// an unchanged value. The object is cast to String, so a result of another type throws
		// ClassCastException.
		if (url.equals(this.url) && obj!=null && !App.getString("appFigure").equals(obj)) {
			App.putString("appFigure", (String) obj);
		}
	}
}
