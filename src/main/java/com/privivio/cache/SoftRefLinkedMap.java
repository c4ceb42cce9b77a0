/*
 * Insertion-ordered map of soft references that drops its eldest entry once it holds more than
 * four, requesting a garbage collection on each drop.
 */
package com.privivio.cache;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

class SoftRefLinkedMap extends LinkedHashMap<String, SoftReference<Bitmap>> {

	SoftRefLinkedMap(int capacity) {
		super(capacity);
	}

	protected boolean removeEldestEntry(
			Map.Entry<String, SoftReference<Bitmap>> eldest) {
		if (size() > 4) {
			System.gc();
			return true;
		}
		return false;
	}
}
