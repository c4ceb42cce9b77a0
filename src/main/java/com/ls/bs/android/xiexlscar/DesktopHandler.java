/*
 * Message handler for DesktopAct whose switch has only a default branch, so every message is
 * ignored.
 */
package com.ls.bs.android.xiexlscar;

import android.os.Handler;
import android.os.Message;

class DesktopHandler extends Handler {
	final DesktopAct activity;
	DesktopHandler(DesktopAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		default:
			break;
		}
	}
}
