/*
 * Bitmap helpers: resource decoding handed to TripMainActivity, drawable-to-bitmap conversion, and
 * rounded-corner clipping. The drawing methods return new ARGB_8888 bitmaps.
 */
package com.gardatro.kazan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.gardatro.kazan.activity.TripMainActivity;

/**
 * 图片工具
 */
public class UtilImge {

	/**
	 * Decodes a drawable resource with RGB_565, through TripMainActivity.readBitMap.
	 */
	public static Bitmap readBitMap(Context context, int resId) {
		return TripMainActivity.readBitMap(context, resId);
	}

	/**
	 * Draws any drawable into a new bitmap of its intrinsic size.
	 */
	public static Bitmap drawableToBitmap(Drawable drawable) {
		// Intrinsic size is -1 for drawables without one, such as a plain colour. Clamping to 1
		// keeps createBitmap from rejecting the size.
		int w = Math.max(drawable.getIntrinsicWidth(), 1);
		int h = Math.max(drawable.getIntrinsicHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// The bounds must be set before draw, otherwise the drawable renders into whatever bounds
		// it had before.
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		return bitmap;
	}

	/**
	 * A BitmapDrawable's own bitmap; other drawables are drawn as in drawableToBitmap.
	 */
	public static Bitmap drawableToBitmap2(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			// Returns the drawable's own bitmap, not a copy, so changing it changes the drawable
			// too.
			return ((BitmapDrawable) drawable).getBitmap();
		}
		return drawableToBitmap(drawable);
	}

	/**
	 * 圆角图片, corners of radius pixels.
	 */
	public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		// pixels serves as both corner radii. The rounded rectangle forms the mask that SRC_IN
		// then fills with the bitmap.
		canvas.drawRoundRect(new RectF(rect), pixels, pixels, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// The same rect serves as source and destination, so the image is copied at full size.
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}
}
