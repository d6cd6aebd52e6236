/*
 * An ImageView that shows a bitmap for a URL. It looks first in a shared in-memory LruCache, then
 * in a soft-reference map that LRU evictions feed, then through ImageUtil.getImage, and otherwise
 * downloads with DownUtil.downBitmap. The view's tag holds the URL last requested, so late
 * downloads for older URLs are ignored. Both caches are static and shared by every instance.
 */
package com.gardatro.kazan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;

import com.gardatro.kazan.R;
import com.gardatro.kazan.util.ImageUtil;
import com.gardatro.kazan.utils.DownUtil;
import com.gardatro.kazan.utils.GetCircleUtil;
import com.gardatro.kazan.utils.UtilImge;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class CacheImageView extends ImageView implements DownUtil.onDownResult {
	private boolean isRound = false;

	private boolean isRoundCorner = false;

	/**
	 * Corner radius handed to UtilImge.toRoundCorner; it is set only here, so every instance uses
	 * 50.
	 */
	private int roundPixels = 50;// 圆角的弧度

	private int model = 0;

	public CacheImageView(Context context) {
		super(context);
		setScaleType(ScaleType.CENTER_CROP);
	}

	public CacheImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		parseAttr(attrs);
	}

	/**
	 * 是否是圆图片 schemeUrl :http://schemas.android.com/apk/res-auto
	 */
	public void setRound(boolean isRound) {
		this.isRound = isRound;
	}

	/**
	 * 是否是圆角图片
	 *
	 * @param isRoundCorner
	 */
	public void setRoundCorner(boolean isRoundCorner) {
		this.isRoundCorner = isRoundCorner;
	}

	public void setDefaultImage(int id) {
		defaultImage = id;
	}

	private int defaultImage;

	private void parseAttr(AttributeSet attrs) {
		TypedArray ta = getResources().obtainAttributes(attrs,
				R.styleable.imageattr);
		defaultImage = ta.getResourceId(R.styleable.imageattr_defaultImage, 0);
		ta.recycle();
	}

	/**
	 * The default image is set first, even on a cache hit, and then replaced; a null URL leaves it
	 * showing and does not touch the tag.
	 */
	public void setUrl(String url) {
		if (defaultImage != 0) {
			setImageResource(defaultImage);
		}
		if (url == null) {

			return;
		} else {
			Bitmap bitmap = getCache(url);
			// The tag is set before any download starts, so onDownSucc can tell whether this URL
			// is still the current one.
			setTag(url);
			if (bitmap != null) {
				if (isRound) {
					setImageBitmap(GetCircleUtil.toRoundBitmap(bitmap));
				} else if (isRoundCorner) {

					// On every cache hit the round-corner variant is scaled to 250 by 250 and
					// rounded again; that result is not cached here.
					Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 250, 250, false);
					setImageBitmap(UtilImge.toRoundCorner(bmp, roundPixels));
				} else {
					setImageBitmap(bitmap);
				}
			} else {
				DownUtil.downBitmap(url, this);
			}
		}
	}

	@Override
	public void onDownSucc(String url, Object result) {
		// A null download leaves the default image shown and caches nothing. A download for a URL
		// that setUrl has since replaced (the tag) is dropped.
		if (result != null && url.equals(getTag())) {

			if (isRound) {
				setImageBitmap(GetCircleUtil.toRoundBitmap((Bitmap) result));
			} else if (isRoundCorner) {
				Bitmap bmp = Bitmap.createScaledBitmap((Bitmap) result, 250, 250, false);
				setImageBitmap(UtilImge.toRoundCorner(bmp, roundPixels));
				// This stores the rounded copy, but the put after this block then replaces it
				// under the same key with the unscaled download, and ImageUtil.saveImage runs for
				// both.
				setLruCache(url, UtilImge.toRoundCorner(bmp, roundPixels));
			} else {
				setImageBitmap((Bitmap) result);
			}
			setLruCache(url, (Bitmap) result);

		}

	}

	// 创建LrcuCache
	private static LruCache<String, Bitmap> lruCache = new LruCache<String, Bitmap>(1024 * 1024 * 2) { // 初始化最大缓存的大小

		@Override
		protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
			super.entryRemoved(evicted, key, oldValue, newValue);
			//当被清除出lrucache之后，如果是被清除出lrucache，不是主动对当前的url对应的缓存进行修改
			if (evicted) {
				// Evicted bitmaps move to the soft map, where the garbage collector may clear
				// them; entries replaced by a put with the same key are not kept.
				softCache.put(key, new SoftReference<Bitmap>(oldValue));
			}
		}

		// Each entry counts its bitmap's bytes, so the limit of 1024 * 1024 * 2 means 2 MB.
		@Override
		protected int sizeOf(String key, Bitmap value) {
			//当前的缓存的大小
			return value.getByteCount();
		}
	};

	private static Map<String, SoftReference<Bitmap>> softCache = new HashMap<>();

	/**
	 * Every non-null bitmap stored here is also handed to ImageUtil.saveImage; null bitmaps are
	 * skipped entirely.
	 */
	private static void setLruCache(String url, Bitmap bitmap) {
		if (bitmap != null) {
			lruCache.put(url, bitmap);
			ImageUtil.saveImage(url, bitmap);
		}
	}

	private static Bitmap getCache(String url) {
		//首先找lruCache缓存
		Bitmap bitmap = lruCache.get(url);
		if (bitmap == null && softCache.containsKey(url)) {
			//从soft中获取
			bitmap = softCache.get(url).get();
			// A cleared soft reference leaves bitmap null and the map entry in place, so the
			// lookup falls through to ImageUtil.getImage.
			if (bitmap != null) {

				lruCache.put(url, bitmap);
				softCache.remove(url);
			}

		}
		if (bitmap == null) {
			bitmap = ImageUtil.getImage(url);
			if (bitmap != null) {
				lruCache.put(url, bitmap);
			}

		}
		return bitmap;

	}

}
