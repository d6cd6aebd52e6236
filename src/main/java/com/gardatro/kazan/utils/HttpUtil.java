/*
 * Plain GET over HttpURLConnection. get encodes non-ASCII characters, reads the whole body into
 * memory and returns the bytes. The public methods turn those bytes into UTF-8 text or a decoded
 * bitmap.
 */
package com.gardatro.kazan.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络请求; every method gives null on any failure.
 */
public class HttpUtil {

	public static String getResultFromUrl(String url) {
		byte[] data = get(url);
		try {
			return data == null ? null : new String(data, "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}

	public static Bitmap getBitmapFromUrl(String url) {
		byte[] data = get(url);
		// decodeByteArray also returns null when the bytes are not an image.
		return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	private static byte[] get(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(encode(url)).openConnection();
			// Allows five seconds each for connecting and for reading.
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			// Any status other than 200 yields null, before the body is read.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int len;
			while ((len = is.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
			is.close();
			return out.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) {
				// Runs on every path, on success and on failure.
				conn.disconnect();
			}
		}
	}

	/**
	 * Percent-encodes only the non-ASCII characters (UTF-8), so an encoded URL stays as it is.
	 */
	static String encode(String url) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < url.length(); i++) {
			char c = url.charAt(i);
			if (c < 128) {
				sb.append(c);
			} else {
				// A high surrogate is encoded together with the low surrogate that follows it as
				// one code point; any other character is encoded alone.
				int end = Character.isHighSurrogate(c) && i + 1 < url.length() ? i + 2 : i + 1;
				for (byte b : url.substring(i, end).getBytes("UTF-8")) {
					// Example: "é" becomes its two UTF-8 bytes, written "%C3%A9". Masking with
					// 0xff keeps each byte non-negative for the hex format.
					sb.append(String.format("%%%02X", b & 0xff));
				}
				// Moves past the second char of a pair, since the loop then adds one.
				i = end - 1;
			}
		}
		return sb.toString();
	}
}
