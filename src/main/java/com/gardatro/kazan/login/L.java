/*
 * Static logging helpers that write under the single tag "kazan".
 */
package com.gardatro.kazan.login;

import android.util.Log;

public class L {

    public static final String TAG = "kazan" ;

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(int msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Joins the two parts with " :: ", so d("bean_phone", "123") logs "bean_phone :: 123".
     */
    public static void d(String method, String msg) {
        Log.d(TAG, method + " :: " + msg);
    }

    public static void d(String method, int msg) {
        Log.d(TAG, method + " :: " + String.valueOf(msg));
    }

    public static void e(String method, int msg) {
        Log.e(TAG, method + " :: " + String.valueOf(msg));
    }
}
