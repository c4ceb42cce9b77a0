/*
 * Receives the asynchronously loaded image requested by TabDesktopHandler message 1008 and shows
 * it as the background of newActionImage.
 */
package com.ls.bs.android.xiexlscar;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;

class ImageLoadCallback implements AsyncImageLoader.ImageCallback {
	final TabDesktopHandler owner;

	ImageLoadCallback(TabDesktopHandler owner) {
		this.owner=owner;
	}
	@Override
	public void onImageLoaded(Bitmap imageBitmap, String imageUrl) {
		// A null bitmap clears the background rather than leaving an older image in place.
		if (null != imageBitmap) {
			owner.activity.newActionImage.setBackgroundDrawable(new BitmapDrawable(imageBitmap));
		} else {
			owner.activity.newActionImage.setBackgroundDrawable(null);
		}
	}
}
