/*
 * Map that, after each put, evicts its eldest entry once it holds more than two and hands that
 * entry to ImageDownloader.softCache as a soft reference.
 */
package com.privivio.cache;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

class LruBitmapMap extends LinkedHashMap<String, Bitmap> {
	LruBitmapMap(int capacity, float fLoadFactory, boolean order) {
		super(capacity, fLoadFactory, order);
	}

	protected boolean removeEldestEntry(Map.Entry<String, Bitmap> en) {
		if (size() > 2) {
			ImageDownloader.softCache.put(en.getKey(),
					new SoftReference<Bitmap>(en.getValue()));
			return true;
		}
		return false;
	}
}
