/*
 * When an image URI arrives, replaces the station image's current bitmap with a corner-rounded
 * copy made by BitmapCorners, and leaves the view as it is when it has no drawable.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.selmenix.android_new_energy_car.map.UriCallback;
import com.ls.bs.android.xiex.util.BitmapCorners;

class BlurImageCallback implements UriCallback {

	final ChargePointDetailsActivity activity;

	BlurImageCallback(ChargePointDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUriReceived(Uri imgUri) {
		if (activity.stationImage.getDrawable() != null) {
			// The drawable must be a BitmapDrawable, or the cast throws.
			Bitmap bm = BitmapCorners.roundBitmap(547120, ((BitmapDrawable) activity.stationImage.getDrawable()).
				getBitmap(), 15);
			activity.stationImage.setImageBitmap(bm);
		}
	}
}
