/*
 * Closes the capture screen by finishing its activity when the bound view is clicked.
 */
package com.norvefen.capture.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final MipcaActivityCapture activity;

	BackClickListener(MipcaActivityCapture activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
