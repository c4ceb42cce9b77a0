/*
 * Sets the comment screen's car icon to the loaded bitmap, or to the default_charge drawable when
 * the load gives null.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.graphics.Bitmap;

import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader.ImageCallback;
import com.ls.bs.android.xiex.DrawableRes;

/** 车辆图片加载完成后的回调 */
class CarCommentImageCallback implements ImageCallback {
	
	final CarCommentAct activity;

	CarCommentImageCallback(CarCommentAct activity){
		this.activity = activity;
	}
	
	@Override
	public void onImageLoaded(Bitmap bitmap, String imageUrl) {
		if (bitmap != null) {
			activity.carIcon.setImageBitmap(bitmap);
		} else {
			activity.carIcon.setImageResource(DrawableRes.default_charge);
		}
	}
}
