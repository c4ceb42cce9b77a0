/*
 * Shows a loaded head image as a rounded bitmap. If loading returns null, the default head
 * drawable is shown instead.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.graphics.Bitmap;

import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.util.BitmapCorners;

class PersonMsgImageCallback implements AsyncImageLoader.ImageCallback {

	final PersonMsgActivity activity;

	PersonMsgImageCallback(PersonMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap, String imageUrl) {
		if (bitmap != null) {
			// The corner radius is half the width. For example, a 120 px wide image gets a radius
			// of 60, which turns a square image into a circle.
			bitmap = BitmapCorners.roundBitmap(0, bitmap, bitmap.getWidth() / 2);
			activity.headImage.setImageBitmap(bitmap);
		} else {
			activity.headImage.setImageResource(DrawableRes.head);
		}
	}
}
