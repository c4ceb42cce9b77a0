/*
 * Loads bitmaps for addresses through three layers: a process-wide map of soft references, an
 * optional file in cachedDir, and an HTTP download on a shared pool of three daemon threads.
 * downloadImage splits an optional "&&fileName" suffix off the address. On a memory hit it answers
 * at once. Otherwise it decodes or downloads in the background and posts the result, or null on
 * failure, to the main thread through the handler. The callback always receives the address
 * exactly as passed, suffix included.
 */
package com.ls.bs.android.lsviewflow.imgload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.ls.bs.android.xiex.util.Md5Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 异步图片加载：先查内存缓存，再查文件缓存，最后在后台线程下载；结果在主线程通过 ImageCallback 返回（失败为 null）。
 * 地址可写成 "url&&fileName"，fileName 为文件缓存的文件名；没有时用地址的 MD5。
 */
public class AsyncImageLoader {

	public interface ImageCallback {
		void onImageLoaded(Bitmap imageBitmap, String imageUrl);
	}

	/** 内存缓存，所有加载器共用 */
	private static final Map<String, SoftReference<Bitmap>> imageCache = Collections
			.synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());

	/**
	 * Shared by all loaders and capped at three loads at a time. Daemon threads do not keep the
	 * process alive.
	 */
	private static final ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread thread = new Thread(r, "AsyncImageLoader");
			thread.setDaemon(true);
			return thread;
		}
	});

	private final Handler handler;
	/** 是否缓存到文件 */
	private boolean cache2File;
	/** 文件缓存目录 */
	private String cachedDir;

	public AsyncImageLoader(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	public void setCache2File(boolean cache2File) {
		this.cache2File = cache2File;
	}

	public void setCachedDir(String cachedDir) {
		this.cachedDir = cachedDir;
	}

	/**
	 * @param cache2Memory 是否把图片留在内存缓存中
	 */
	public void downloadImage(final String url, final boolean cache2Memory, final ImageCallback callback) {
		int split = url.indexOf("&&");
		// For example, "X&&a.png" fetches X and caches it as file a.png. Without a name, the file
		// is named by the MD5 of the address.
		final String imageUrl = split < 0 ? url : url.substring(0, split);
		String name = split < 0 ? "" : url.substring(split + 2);
		final String fileName = name.length() > 0 ? name : Md5Util.md5(imageUrl);

		SoftReference<Bitmap> ref = imageCache.get(imageUrl);
		Bitmap cached = ref == null ? null : ref.get();
		if (cached != null) {
			// A memory hit is answered on the calling thread before returning. Soft references may
			// be cleared under memory pressure, and the lookup then falls through to the slower
			// paths.
			callback.onImageLoaded(cached, url);
			return;
		}
		// File caching needs both the flag and a directory. Otherwise file is null, and downloads
		// are neither read from nor written to disk.
		final File file = cache2File && cachedDir != null ? new File(cachedDir, fileName) : null;
		executor.execute(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				if (file != null && file.exists()) {
					bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
				}
				// A missing or undecodable cached file falls back to downloading.
				if (bitmap == null) {
					bitmap = download(imageUrl, file);
				}
				if (bitmap != null && cache2Memory) {
					imageCache.put(imageUrl, new SoftReference<Bitmap>(bitmap));
				}
				final Bitmap result = bitmap;
				handler.post(new Runnable() {
					@Override
					public void run() {
						callback.onImageLoaded(result, url);
					}
				});
			}
		});
	}

	/** 下载并解码图片，file 不为 null 时同时写入文件；失败返回 null */
	private static Bitmap download(String imageUrl, File file) {
		try {
			// Any exception, including a malformed address or a timeout, ends in the catch and
			// yields null.
			HttpURLConnection conn = (HttpURLConnection) new URL(imageUrl).openConnection();
			conn.setConnectTimeout(10 * 1000);
			conn.setReadTimeout(20 * 1000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				conn.disconnect();
				return null;
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			try {
				byte[] buffer = new byte[4096];
				int len;
				while ((len = is.read(buffer)) != -1) {
					bos.write(buffer, 0, len);
				}
			} finally {
				conn.disconnect();
				is.close();
			}
			byte[] data = bos.toByteArray();
			Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			// The bytes are written to the file only if they decode to a bitmap, so the file cache
			// never stores a non-image response.
			if (bitmap != null && file != null) {
				file.getParentFile().mkdirs();
				FileOutputStream fos = new FileOutputStream(file);
				try {
					fos.write(data);
				} finally {
					fos.close();
				}
			}
			return bitmap;
		} catch (Exception e) {
			return null;
		}
	}
}
