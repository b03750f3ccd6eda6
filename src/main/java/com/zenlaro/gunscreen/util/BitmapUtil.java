package com.zenlaro.gunscreen.util;

import android.graphics.Bitmap;

public class BitmapUtil {
	/**
	 * Returns a new bitmap of the image scaled to the given height and width.
	 */
	public static Bitmap bitmapRoom(Bitmap src, int height, int width){
		return Bitmap.createScaledBitmap(src, width, height, true);
	}
}
