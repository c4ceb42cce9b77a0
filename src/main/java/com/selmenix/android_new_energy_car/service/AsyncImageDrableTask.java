/*
 * Sends a GET request on a background thread and decodes the response stream directly into a
 * Drawable. On the main thread it then sets the Drawable on the view and passes the source url,
 * parsed as a Uri, to the listener if one is set.
 */
package com.selmenix.android_new_energy_car.service;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.selmenix.android_new_energy_car.map.UriCallback;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 没有外部存储时使用：图片只下载到内存，显示到 ImageView，再把图片地址的 Uri 交给 UriCallback。
 * 下载失败时不显示也不回调。
 */
public class AsyncImageDrableTask extends AsyncTask<String, Void, Drawable> {
	private final ImageView imageView;
	private UriCallback imageLoadSuccessListener;
	private String url;

	public AsyncImageDrableTask(ImageView imageView) {
		this.imageView = imageView;
	}

	public void setImageLoadSuccessListener(UriCallback listener) {
		this.imageLoadSuccessListener = listener;
	}

	@Override
	protected Drawable doInBackground(String... params) {
		// Only the first parameter is used; it is kept because onPostExecute turns it into the
		// Uri.
		url = params[0];
		HttpURLConnection conn = null;
		InputStream is = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("GET");
			// Only the connect timeout is set here, at 5 seconds.
			conn.setConnectTimeout(5 * 1000);
			// Any status other than 200 gives null.
			if (conn.getResponseCode() != 200) {
				conn.disconnect();
				return null;
			}
			is = conn.getInputStream();
			// createFromStream returns null for data it cannot decode, which onPostExecute treats
			// as a failure.
			Drawable drawable = Drawable.createFromStream(is, url);
			is.close();
			conn.disconnect();
			return drawable;
		} catch (Exception e) {
			// Every exception becomes null, so the view keeps its old image and the listener is
			// not called.
			return null;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception ignored) {
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	@Override
	protected void onPostExecute(Drawable drawable) {
		if (drawable == null) {
			return;
		}
		// Runs on the main thread, so the view can be set directly; the view is held strongly
		// until the task ends.
		imageView.setImageDrawable(drawable);
		if (imageLoadSuccessListener != null) {
			imageLoadSuccessListener.onUriReceived(Uri.parse(url));
		}
	}
}
