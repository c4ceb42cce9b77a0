/*
 * Closes a timed prompt after its delay if it is still showing, first restarting the preview when
 * the scanner is running; a prompt already closed by its button is left alone.
 */
package com.norvefen.capture.ui;

import com.selmenix.android_new_energy_car.widget.dialog.PromptDialog;

class PromptDismissTask implements Runnable {
	final CaptureHandler captureHandler;
	
	PromptDismissTask(CaptureHandler captureHandler, PromptDialog dialog) {
		this.captureHandler = captureHandler;
		this.dialog = dialog;
	}

	
	private final PromptDialog dialog;

	@Override
	public void run() {
		if (dialog != null && dialog.isShowing()) {
			// null once the screen has paused; its resume starts a new preview
			if (captureHandler.activity.decodeHandler != null) {
				captureHandler.activity.decodeHandler.restartPreview();
			}
			dialog.dismiss();
			dialog.cancel();
		}
	}
}
