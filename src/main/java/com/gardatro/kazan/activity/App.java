/*
 * Starts Sugar ORM, keeps the application Context in a static field, and opens the "hualong"
 * preferences file with one shared editor. The static put and get helpers use sp and editor, so
 * they work only after onCreate has run.
 */
package com.gardatro.kazan.activity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.orm.SugarContext;

public class App extends Application {

	private static SharedPreferences sp;// sp保存数据
	private static SharedPreferences.Editor editor;// 获取储存值的编辑器
	public static Context context;// 创建一个公共类Context

	@Override
	public void onCreate() {
		super.onCreate();
		SugarContext.init(this);// 初始化Sugar
		context = getApplicationContext();// 保存全局的ApplicationContext
		initShared();// 初始化sp保存
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		SugarContext.terminate();
	}

	// 自定义一个初始化sp的方法
	private void initShared() {
		sp = getSharedPreferences("hualong", MODE_PRIVATE);
		editor = sp.edit();// 获取储存值的编辑器
	}

	// 自定义一个存值的方法
	public static void putString(String key, String value) {
		// commit writes to disk synchronously on the calling thread.
		editor.putString(key, value);
		editor.commit();
	}

	// 自定义一个取值的方法
	public static String getString(String key) {
		// Missing keys read as an empty string here and as 0 in getInt.
		return sp.getString(key, "");
	}

	// 自定义一个存值的方法
	public static void putInt(String key, int value) {
		editor.putInt(key, value);
		editor.commit();
	}

	// 自定义一个取值的方法
	public static int getInt(String key) {
		return sp.getInt(key, 0);
	}

	// 自定义一个获取Context的方法
	public static Context getApplication() {
		return context;
	}

}
