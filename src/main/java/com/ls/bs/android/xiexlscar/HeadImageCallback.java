/*
 * Shows the result of a head image download on the activity's imgMineIcon, using the bundled head
 * drawable whenever the bitmap is null.
 */
package com.ls.bs.android.xiexlscar;

import android.graphics.Bitmap;

import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader.ImageCallback;

class HeadImageCallback implements ImageCallback {
	final TabDesktopAct activity;
	HeadImageCallback(TabDesktopAct a){activity=a;}
	@Override
	public void onImageLoaded(Bitmap bitmap, String imageUrl) {
		if (null != bitmap) {
			activity.imgMineIcon.setImageBitmap(bitmap);
		} else {
			activity.imgMineIcon.setImageResource(R.drawable.head);
		}
	}
}
