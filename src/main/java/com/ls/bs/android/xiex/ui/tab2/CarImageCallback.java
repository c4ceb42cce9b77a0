/*
 * Shows a loaded bitmap in the ImageView given at construction, or the default_charge drawable
 * when the bitmap is null. imageUrl is not used.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader.ImageCallback;
import com.ls.bs.android.xiex.DrawableRes;

/** 车辆图片加载完成后显示到指定的 ImageView，失败时显示默认图 */
class CarImageCallback implements ImageCallback {

	private final ImageView imageView;

	CarImageCallback(ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap, String imageUrl) {
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			imageView.setImageResource(DrawableRes.default_charge);
		}
	}
}
