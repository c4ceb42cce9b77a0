/*
 * Fetches one image on a background thread and passes the bytes to BitmapHelper.saveZoomBitmap,
 * along with the downloader's diskCache setting, the photo cache dir and the file name from
 * BitmapStore.fileName. On the main thread it then puts the bitmap in the static LRU cache and
 * shows it if the view still wants it. A non-200 response, any exception or a cancel yields null,
 * which skips both caching and display.
 */
package com.privivio.cache;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.privivio.storage.StoragePaths;
import com.privivio.util.AppLog;
import com.privivio.util.BitmapHelper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 后台下载一张图片：按磁盘缓存尺寸缩放并存入 photoCacheDir，放进 LRU 缓存；
 * 视图的标签仍指向本任务时才显示到视图上。参数为 { url, sizeStr }。
 */
class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {
	private static final String TAG = BitmapLoadTask.class.getSimpleName();

	private final ImageDownloader downloader;
	private final WeakReference<ImageView> viewRef;
	String url;

	BitmapLoadTask(ImageDownloader downloader, ImageView imageView) {
		this.downloader = downloader;
		this.viewRef = new WeakReference<ImageView>(imageView);
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		// Only the first parameter is read; it is kept in a field because onPostExecute uses it as
		// the LRU key.
		url = params[0];
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// A connect over 10 seconds or a read stall over 20 seconds throws, and the catch
			// turns that into null.
			conn.setConnectTimeout(10 * 1000);
			conn.setReadTimeout(20 * 1000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				conn.disconnect();
				return null;
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			try {
				// Cancellation is checked before each 4096-byte read so a cancelled task stops
				// early; the finally closes the stream and connection however the loop ends.
				while (!isCancelled() && (len = is.read(buffer)) != -1) {
					bos.write(buffer, 0, len);
				}
			} finally {
				is.close();
				conn.disconnect();
			}
			// A cancel during the loop leaves a partial buffer, so nothing is saved.
			if (isCancelled()) {
				return null;
			}
			return BitmapHelper.saveZoomBitmap(bos, downloader.diskCache, StoragePaths.photoCacheDir,
					BitmapStore.fileName(url), false);
		} catch (Exception e) {
			AppLog.error(TAG, "doInBackground()", e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (isCancelled() || bitmap == null) {
			return;
		}
		// The cache is static and shared by every task, so the put locks on it.
		synchronized (ImageDownloader.lruCache) {
			ImageDownloader.lruCache.put(url, bitmap);
		}
		// The view is held weakly and may be gone; then the bitmap is only cached.
		ImageView imageView = viewRef.get();
		if (imageView != null) {
			Object tag = imageView.getTag();
			// A recycled view may now belong to a newer task; comparing the tag's task with this
			// stops an older download from overwriting the newer image.
			if (tag instanceof DownloadedDrawable && ((DownloadedDrawable) tag).getTask() == this) {
				// The downloader's scaleType is applied only when set; otherwise the view keeps
				// its own.
				if (downloader.scaleType != null) {
					imageView.setScaleType(downloader.scaleType);
				}
				imageView.setImageBitmap(bitmap);
			}
		}
	}
}
