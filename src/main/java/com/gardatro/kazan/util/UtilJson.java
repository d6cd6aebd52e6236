/*
 * Gson reads two reply shapes that both keep their items under "ds". Callers always get a list,
 * never null.
 */
package com.gardatro.kazan.util;

import com.gardatro.kazan.bean.AppBean;
import com.gardatro.kazan.bean.HomeVpBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Json解析; input that can't be parsed gives an empty list.
 */
public class UtilJson {

	/**
	 * 首页轮播图: the HomeVpBean list under "ds", as AppBean's.
	 */
	public static List<HomeVpBean> getHomeResult(String json) {
		try {
			// The reply is parsed as a tree first so that only the "ds" element is mapped. If "ds"
			// is missing, fromJson returns null, which falls through to the empty list.
			JsonElement ds = JsonParser.parseString(json).getAsJsonObject().get("ds");
			List<HomeVpBean> list = new Gson().fromJson(ds, new TypeToken<List<HomeVpBean>>() {
			}.getType());
			if (list != null) {
				return list;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ArrayList<>();
	}

	/**
	 * 推荐应用: AppBean's "ds" list.
	 */
	public static List<AppBean.DsBean> getAppType(String json) {
		try {
			AppBean bean = new Gson().fromJson(json, AppBean.class);
			// A reply without "ds" leaves getDs null and is handled like a parse error.
			if (bean != null && bean.getDs() != null) {
				return bean.getDs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new ArrayList<>();
	}
}
