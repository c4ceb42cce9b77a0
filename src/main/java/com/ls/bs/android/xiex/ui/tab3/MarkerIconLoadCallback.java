/*
 * Shows a bitmap loaded in the background as the activity's charge icon. If loading yields null,
 * it falls back to the launcher drawable.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;
import com.ls.bs.android.xiex.DrawableRes;

class MarkerIconLoadCallback implements AsyncImageLoader.ImageCallback {

	final TabChargeMapAct activity;

	MarkerIconLoadCallback(TabChargeMapAct activity) {
		this.activity = activity;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap, String imgPath) {
		if (bitmap != null) {
			activity.chargeIcon.setImageDrawable(new BitmapDrawable(bitmap));
		} else {
			activity.chargeIcon.setImageResource(DrawableRes.ic_launcher);
		}
	}
}
