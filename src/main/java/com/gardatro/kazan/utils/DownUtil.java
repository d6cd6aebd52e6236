/*
 * Fetches a URL on a new background thread per call and posts the result to an onDownResult
 * callback through a shared Handler, so the callback can update views directly. The URL is passed
 * back with the result so callers can match replies to requests.
 */
package com.gardatro.kazan.utils;

import android.graphics.Bitmap;
import android.os.Handler;

public class DownUtil {

    /**
     * Handler() binds to the looper of whichever thread first loads this class, so every callback
     * runs on that thread.
     */
    private static Handler handler = new Handler();

    public interface onDownResult {
        void onDownSucc(String url, Object o);
    }

    //下载json，json可以直接传就转换
    public static void downJson(final String url, final onDownResult onDownResult) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String json = HttpUtil.getResultFromUrl(url);
                //放在主线程里进行，可以直接更新UI
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onDownResult.onDownSucc(url, json);
                    }
                });
            }
        }).start();
    }

    public static void downBitmap(final String url, final onDownResult onDownResult) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bm = HttpUtil.getBitmapFromUrl(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onDownResult.onDownSucc(url, bm);
                    }
                });
            }
        }).start();
    }

}
