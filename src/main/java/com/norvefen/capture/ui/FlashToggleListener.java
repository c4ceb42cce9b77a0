/*
 * Toggles the camera flash when a camera manager exists, then picks the icon from the old flashOn
 * value and flips that flag.
 */
package com.norvefen.capture.ui;

import android.view.View;

import com.ls.bs.android.xiex.R;

class FlashToggleListener implements View.OnClickListener {
	final MipcaActivityCapture activity;

	FlashToggleListener(MipcaActivityCapture activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (com.mining.app.zxing.camera.CameraManager.get() != null) {
			com.mining.app.zxing.camera.CameraManager.get().toggleFlashlight();
		}
		// The icon and flag change even when no camera manager exists.
		if (activity.flashOn) {
			activity.flashlightView.setImageResource(R.drawable.deng1);
		} else {
			activity.flashlightView.setImageResource(R.drawable.deng2);
		}
		activity.flashOn = !activity.flashOn;
	}
}
