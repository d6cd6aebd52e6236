/*
 * saveImage and getImage both go through the file helper, so a key written by one is read back by
 * the other.
 */
package com.gardatro.kazan.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.gardatro.kazan.activity.App;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Lasting image store in the app's cache folder, keyed by drawable id or by URL; null on a miss.
 */
public class ImageUtil {

	public static void saveImage(int resId, Bitmap bitmap) {
		save("res_" + resId, bitmap);
	}

	public static void saveImage(String url, Bitmap bitmap) {
		// A URL is reduced to the hex of its hashCode to form a short file name.
		save("url_" + Integer.toHexString(url.hashCode()), bitmap);
	}

	public static Bitmap getImage(int resId) {
		return get("res_" + resId);
	}

	public static Bitmap getImage(String url) {
		return get("url_" + Integer.toHexString(url.hashCode()));
	}

	private static File file(String name) {
		// Example: resource id 5 maps to img_res_5.png in the cache folder.
		return new File(App.getApplication().getCacheDir(), "img_" + name + ".png");
	}

	private static void save(String name, Bitmap bitmap) {
		// A null bitmap writes nothing, so no empty file is left behind.
		if (bitmap == null) {
			return;
		}
		try {
			FileOutputStream out = new FileOutputStream(file(name));
			// PNG is lossless, so the quality value of 100 has no effect; an existing file is
			// overwritten.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static Bitmap get(String name) {
		File f = file(name);
		// A file that exists but cannot be decoded also yields null from decodeFile.
		return f.exists() ? BitmapFactory.decodeFile(f.getPath()) : null;
	}
}
