/*
 * Handles image-decode results on the thread that built the activity: each message first dismisses
 * the progress dialog, then 303 toasts its text and 300 passes it with scannedBitmap to
 * handleScanResult.
 */
package com.norvefen.capture.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ScanResultHandler extends Handler {

	final MipcaActivityCapture activity;

	
	ScanResultHandler(MipcaActivityCapture activity) {
		this.activity=activity;
	}
	
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.progressDialog.dismiss();
		switch (msg.what) {
		case 303:
			Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_LONG).show();
			break;
		case 300:
			activity.handleScanResult((String) msg.obj, activity.scannedBitmap);
			break;
		}
	}
}
