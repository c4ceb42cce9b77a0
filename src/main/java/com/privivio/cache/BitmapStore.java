/*
 * Singleton for bitmaps on disk. loadBitmap finds a file by hashing the url through fileName, the
 * same name BitmapLoadTask saves under, and save writes a given bitmap to any dir and file name.
 */
package com.privivio.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ls.bs.android.xiex.util.Md5Util;
import com.privivio.util.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片的磁盘存取。按地址读取时，文件名为地址的 MD5。
 */
public class BitmapStore {
	private static final String TAG = BitmapStore.class.getSimpleName();
	private static final BitmapStore instance = new BitmapStore();

	public static BitmapStore getInstance() {
		return instance;
	}

	/**
	 * Hashing makes the same url map to the same file name for both saving and loading.
	 */
	static String fileName(String url) {
		return Md5Util.md5(url);
	}

	/** 读取 dir 下该地址对应的图片，没有时返回 null */
	public Bitmap loadBitmap(String url, String dir) {
		// A null or empty url returns null before any hashing or file lookup.
		if (url == null || url.length() == 0) {
			return null;
		}
		File file = new File(dir, fileName(url));
		if (!file.exists()) {
			return null;
		}
		// decodeFile returns null for a file it cannot decode, so callers get null for that case
		// too.
		try {
			return BitmapFactory.decodeFile(file.getAbsolutePath());
		} catch (OutOfMemoryError e) {
			AppLog.error(TAG, "loadBitmap()", e);
			return null;
		}
	}

	/** 保存到 dir/file；compress 时按 quality 存为 JPEG，否则存为 PNG */
	public void save(Bitmap bitmap, String dir, String file, boolean compress, int quality) {
		if (bitmap == null) {
			return;
		}
		File folder = new File(dir);
		// Missing folders are created; if dir is a plain file or mkdirs fails, it logs a warning
		// and writes nothing.
		if (!folder.isDirectory() && !folder.mkdirs()) {
			AppLog.warn(TAG, "cannot create " + dir);
			return;
		}
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(new File(folder, file));
			if (compress) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
			} else {
				// PNG is lossless and ignores quality, so 100 is passed and the quality argument
				// is unused on this path.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			}
		} catch (IOException e) {
			AppLog.error(TAG, "save()", e);
		} finally {
			// The stream is closed even when opening or compressing fails; a close error is only
			// logged.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					AppLog.error(TAG, "save()", e);
				}
			}
		}
	}
}
