/*
 * Runs on the worker thread started by onActivityResult: it decodes the picked image file and
 * posts to resultHandler either message 300 with the decoded text or 303 with a failure text.
 */
package com.norvefen.capture.ui;

import android.os.Message;

import com.google.zxing.Result;

class DecodeImageTask implements Runnable {
	final MipcaActivityCapture activity;

	DecodeImageTask(MipcaActivityCapture activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		Result rawResult = activity.decodeQrFromFile(activity.imagePath);
		if (rawResult != null) {
			Message m = activity.resultHandler.obtainMessage();
			m.what = 300;
			m.obj = rawResult.getText();
			activity.resultHandler.sendMessage(m);
		} else {

			Message m = activity.resultHandler.obtainMessage();
			m.what = 303;
			m.obj = "Scan failed!";
			activity.resultHandler.sendMessage(m);
		}
	}
}
