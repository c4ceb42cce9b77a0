/*
 * Handles the broadcast fired by the cancel button on the update notification and ends the
 * download in progress.
 */
package com.ls.bs.android.xiex.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ls.bs.android.xiex.util.PrefsHelper;

class CancelReceiver extends BroadcastReceiver {
	final UpdateService service;

	CancelReceiver(UpdateService service) {
		this.service = service;
	}

	/*
	 * @see
	 * android.content.BroadcastReceiver#onReceive(android.content.Context,
	 * android.content.Intent)
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getStringExtra("canceled");
		// Only an intent whose "canceled" extra equals "canceled" counts. On a match it clears
		// isUpdating, sets the flag that the download loop checks after each write, removes
		// notification 0 and stops the service.
		if ("canceled".equals(action)) {
			PrefsHelper.getInstance(service).putValue("isUpdating", "");
			service.cancelled = true;
			service.notificationManager.cancel(0);
			service.stopSelf();
		}

	}
}
