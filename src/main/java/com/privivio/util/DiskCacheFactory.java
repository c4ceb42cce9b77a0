/*
 * Builds an ImageSize from the current display's width and height in pixels, read from the
 * context's resources.
 */
package com.privivio.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 磁盘缓存图片的尺寸上限：按屏幕大小缩放后再保存。
 */
public class DiskCacheFactory {

	public static ImageSize create(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return new ImageSize(metrics.widthPixels, metrics.heightPixels);
	}
}
