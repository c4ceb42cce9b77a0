/*
 * Sets the rental activity's car image background from an asynchronously loaded bitmap, or from a
 * fixed drawable when the load yields no bitmap.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;
import com.ls.bs.android.xiex.R;

class BackgroundImageCallback implements AsyncImageLoader.ImageCallback {
	final NowRenlCarAct activity;

	BackgroundImageCallback(NowRenlCarAct activity) {
		this.activity = activity;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap, String imageUrl) {
		// A null bitmap falls back to user_img_order_nor, the same drawable NewsItemAdapter uses
		// as its row icon.
		if (bitmap != null) {
			activity.carImageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
		} else {
			activity.carImageView.setBackgroundResource(R.drawable.user_img_order_nor);
		}
	}

}
