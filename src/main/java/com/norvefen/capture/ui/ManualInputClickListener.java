/*
 * Submits a typed code: it stores the code as the last scan result, which pile replies are matched
 * against, then uploads it for lookup.
 */
package com.norvefen.capture.ui;

import android.view.View;
import android.widget.EditText;

class ManualInputClickListener implements View.OnClickListener {
	final MipcaActivityCapture activity;

	private final EditText editText;

	ManualInputClickListener(MipcaActivityCapture activity, EditText editText) {
		this.activity = activity;

		this.editText = editText;
	}

	@Override
	public void onClick(View v) {
		String inputString = editText.getEditableText().toString();
		activity.lastScanResult = inputString;
		activity.uploadQrCode(inputString);
	}

}
