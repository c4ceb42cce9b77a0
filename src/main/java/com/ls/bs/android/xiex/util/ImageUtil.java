/*
 * Downloads an image into a local file cache, or starts an asynchronous load into an ImageView.
 * downloadImage names the file after the MD5 hex of the URL plus .png inside the given directory.
 * If that file already exists, its Uri is returned with no network access. loadImage uses
 * AsyncImageTask with a file name when external storage is mounted, otherwise
 * AsyncImageDrableTask, and hands the listener to either task.
 */
package com.ls.bs.android.xiex.util;

import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.selmenix.android_new_energy_car.map.UriCallback;
import com.selmenix.android_new_energy_car.service.AsyncImageDrableTask;
import com.selmenix.android_new_energy_car.service.AsyncImageTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载图片工具
 * 
 */
public class ImageUtil {
	public static Uri downloadImage(String urlPath, String path)
			throws IOException {
		String fileName = Md5Util.md5(urlPath) + ".png";
		File file = new File(path, fileName);
		Uri uri = null;
		// Any existing file with that name is reused as is, whatever its content or size.
		if (file.exists()) {
			uri = Uri.fromFile(file);
		} else {
			URL url = new URL(urlPath);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();

			conn.setRequestMethod("GET");
			conn.setConnectTimeout(5 * 1000);

			try {
				// Only a 200 response writes the file; the Uri below is built whether or not it
				// was written.
				if (conn.getResponseCode() == 200) {
					byte[] buffer = new byte[1024];
					int len = -1;
					InputStream is = conn.getInputStream();
					try {
						// The nested finally blocks close the file, then the input stream, then
						// disconnect, even when a read or write throws.
						FileOutputStream fos = new FileOutputStream(
								file.getAbsolutePath());
						try {
							while ((len = is.read(buffer, 0, buffer.length)) != -1) {
								fos.write(buffer, 0, len);
							}
							fos.flush();
						} finally {
							fos.close();
						}
					} finally {
						is.close();
					}
				}
			} finally {
				conn.disconnect();
			}
			uri = Uri.fromFile(file);
		}
		return uri;
	}

	public static void loadImage(ImageView view, String fileUrl,
			String fileName, UriCallback listener) {
		if (Environment.MEDIA_MOUNTED
				.equals(Environment.getExternalStorageState())) {
			AsyncImageTask task = new AsyncImageTask(view, fileName);
			task.setImageLoadSuccessListener(listener);
			task.execute(fileUrl);
		} else {
			AsyncImageDrableTask task = new AsyncImageDrableTask(view);
			task.setImageLoadSuccessListener(listener);
			task.execute(fileUrl);
		}
	}
}
