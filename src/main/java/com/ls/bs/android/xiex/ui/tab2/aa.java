/*
 * Sets the order screen's car background to the loaded bitmap wrapped in a BitmapDrawable, or to
 * the ddxq_bg drawable when the load gives null.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader.ImageCallback;
import com.ls.bs.android.xiex.DrawableRes;

class DayOrderImageCallback implements ImageCallback {
	
	final DayOrderInfoAct activity;

	DayOrderImageCallback(DayOrderInfoAct activity) {
		this.activity =activity;
	}
	
	@Override
	public void onImageLoaded(Bitmap bitmap, String imageUrl) {
		if (bitmap == null) {
			activity.carBgView.setBackgroundResource(DrawableRes.ddxq_bg);
		} else {
			// This Bitmap-only BitmapDrawable constructor does not take the display density from
			// the app's resources.
			Drawable drawable = new BitmapDrawable(bitmap);
			activity.carBgView.setBackgroundDrawable(drawable);
		}
	}
}
