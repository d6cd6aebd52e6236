/*
 * Shows a short toast through the application context, so it works from any screen without needing
 * an activity.
 */
package com.gardatro.kazan.login;

import android.widget.Toast;

import com.gardatro.kazan.activity.App;

public class T {

    public static void show(String msg) {
        Toast.makeText(App.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }
}
