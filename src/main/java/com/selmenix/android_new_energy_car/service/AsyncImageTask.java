/*
 * On a background thread, downloads the image into the path directory through
 * ImageUtil.downloadImage and decodes the saved file into a Bitmap. On the main thread it then
 * sets the Bitmap on the view and gives the file's Uri to the listener if one is set.
 */
package com.selmenix.android_new_energy_car.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.ls.bs.android.xiex.util.ImageUtil;
import com.selmenix.android_new_energy_car.map.UriCallback;

import java.io.File;
import java.io.IOException;

/**
 * 把图片下载到 path 目录（已下载过则直接使用），显示到 ImageView，再把文件 Uri 交给 UriCallback。
 * 下载或解码失败时不显示也不回调。
 */
public class AsyncImageTask extends AsyncTask<String, Void, Bitmap> {
	private final ImageView imageView;
	private final String path;
	private UriCallback imageLoadSuccessListener;
	private Uri uri;

	public AsyncImageTask(ImageView imageView, String path) {
		this.imageView = imageView;
		this.path = path;
	}

	public void setImageLoadSuccessListener(UriCallback listener) {
		this.imageLoadSuccessListener = listener;
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		try {
			// The directory is created first; mkdirs returns false when it already exists, and
			// that result is ignored.
			new File(path).mkdirs();
			// The Uri is kept in a field because onPostExecute passes it to the listener.
			uri = ImageUtil.downloadImage(params[0], path);
			// decodeFile returns null for a file it cannot decode, which skips both display and
			// callback.
			return BitmapFactory.decodeFile(uri.getPath());
		} catch (IOException e) {
			// Only IOException is caught here; it also yields null.
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}
		imageView.setImageBitmap(bitmap);
		if (imageLoadSuccessListener != null) {
			imageLoadSuccessListener.onUriReceived(uri);
		}
	}
}
