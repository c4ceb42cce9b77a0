/*
 * Handles pile-lookup replies for the capture screen on the thread whose looper it was created on.
 * Message 0 carries pile info: the order screen opens only when its gun number equals the last
 * submitted code, otherwise the reply text is shown in a prompt, and the stored code is cleared
 * either way. Message 1 shows its text in a prompt that also closes itself after four seconds, and
 * 1001 restarts the preview.
 */
package com.norvefen.capture.ui;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.PileInfoByGunNo;
import com.selmenix.android_new_energy_car.widget.dialog.PromptDialog;

class CaptureHandler extends Handler {

	final MipcaActivityCapture activity;

	CaptureHandler(MipcaActivityCapture activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		PileInfoByGunNo pileInfoByGunNo;
		PromptDialog dialog;
		String obj;
		switch (msg.what) {
		case 1001:
			// onPause drops the decode handler; onResume's new one starts the preview itself
			if (activity.decodeHandler != null) {
				activity.decodeHandler.restartPreview();
			}
			break;
		case 0:
			pileInfoByGunNo = (PileInfoByGunNo) msg.obj;
			if (activity.lastScanResult.equals(pileInfoByGunNo.getGunNo())) {
				activity.startChargeOrder(pileInfoByGunNo);
			} else {
				activity.showPromptDialog("", pileInfoByGunNo.rtnMsg, new DialogDismissListener(this));
			}

			activity.lastScanResult = "";
			break;
		case 1:
			obj = (String) msg.obj;
			dialog = activity.showPromptAndGet("", obj, new PromptDismissListener(this));
			new Handler().postDelayed(new PromptDismissTask(this, dialog), 4000);
			break;
		}
	}

}
