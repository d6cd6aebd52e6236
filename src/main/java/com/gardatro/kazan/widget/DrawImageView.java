/*
 * Sets image resources on an ImageView through a memory cache shared by all instances. A
 * byte-bounded LruCache holds recent bitmaps, and the entries it evicts move into a map of soft
 * references that the garbage collector may clear under memory pressure. Lookups try the LruCache
 * first, then the soft map, and a live soft entry is moved back into the LruCache. On a full miss,
 * setImgResId decodes the resource through UtilImge and caches the result.
 */
package com.gardatro.kazan.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;

import com.gardatro.kazan.util.ImageUtil;
import com.gardatro.kazan.utils.UtilImge;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class DrawImageView extends ImageView {

    private Bitmap bitmap;
    private Context mContext;

    public DrawImageView(Context context) {
        super(context);
        this.mContext = context;
    }

    public DrawImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    public DrawImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }


    /**
     * Evicted entries move to softCache; entries that are removed or replaced without eviction do
     * not. Example: a 1000 by 800 bitmap at 4 bytes per pixel counts 3,200,000 bytes, so caching a
     * second one exceeds 5,242,880 and the older one is evicted into softCache.
     */
    private static LruCache<Integer, Bitmap> lruCache = new LruCache<Integer, Bitmap>(5 * 1024 * 1024) {
        @Override
        protected void entryRemoved(boolean evicted, Integer key, Bitmap oldValue, Bitmap newValue) {
            super.entryRemoved(evicted, key, oldValue, newValue);
            if (evicted) {
                softCache.put(key, new SoftReference<>(oldValue));
            }
        }

        @Override
        protected int sizeOf(Integer key, Bitmap value) {
            // Bytes, against the 5 MB limit.
            return value.getByteCount();
        }
    };

    /**
     * Declared after lruCache, but only touched from entryRemoved at eviction time, when static
     * initialization has already finished. A key whose reference was cleared stays in the map, and
     * the lookup then falls through to the next source.
     */
    private static Map<Integer, SoftReference<Bitmap>> softCache = new HashMap<>();

    private static void setLruCache(int resId, Bitmap bitmap) {
        if (bitmap != null) {
            lruCache.put(resId, bitmap);
            // Also stored through ImageUtil, so getBitmap can restore the bitmap after both
            // memory tiers have lost it.
            ImageUtil.saveImage(resId, bitmap);
        }
    }

    private static Bitmap getBitmap(int resId) {
        Bitmap bitmap = lruCache.get(resId);
        if (bitmap == null) {
            if (softCache.containsKey(resId)) {
                bitmap = softCache.get(resId).get();
                if (bitmap != null) {
                    lruCache.put(resId, bitmap);
                    // Removing the soft entry once the bitmap is back in the LruCache keeps the
                    // same bitmap from being held in both tiers.
                    softCache.remove(resId);
                }
            }
        }
        // Reached on a full miss, or when the soft reference has been cleared. An image restored
        // through ImageUtil goes back into the LruCache.
        if (bitmap == null) {
            bitmap = ImageUtil.getImage(resId);
            if (bitmap != null) {
                lruCache.put(resId, bitmap);
            }
        }
        return bitmap;
    }


    /**
     * Same lookup order as getBitmap, but the last step decodes the resource itself and caches
     * the result.
     */
    public void setImgResId(int resId) {
        bitmap = lruCache.get(resId);
        if (bitmap == null) {
            if (softCache.containsKey(resId)) {
                bitmap = softCache.get(resId).get();
                if (bitmap != null) {
                    lruCache.put(resId, bitmap);
                    softCache.remove(resId);
                }
            }
        }
        if (bitmap == null) {
            bitmap = UtilImge.readBitMap(mContext, resId);
            lruCache.put(resId, bitmap);
        }
        // The bitmap field keeps the last image set on this view, while the shared cache may also
        // hold it for every view using the same resId.
        setImageBitmap(bitmap);
    }
}
