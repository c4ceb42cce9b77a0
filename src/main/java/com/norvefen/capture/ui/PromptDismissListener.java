/*
 * Button handler for the timed prompt: it closes the dialog and restarts the camera preview
 * through the activity's decode handler.
 */
package com.norvefen.capture.ui;

import android.app.Dialog;

import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;

class PromptDismissListener implements OnPromptButtonClickListener{
	final CaptureHandler captureHandler;

	PromptDismissListener(CaptureHandler captureHandler) {
		this.captureHandler = captureHandler;
	}

	@Override
	public void onClick(Dialog dialog, int which) {
		dialog.dismiss();
		captureHandler.activity.decodeHandler.restartPreview();
	}
}
