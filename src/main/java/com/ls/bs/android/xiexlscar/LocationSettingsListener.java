/*
 * Dialog button listener that opens the system location source settings screen from DesktopAct,
 * then dismisses the dialog.
 */
package com.ls.bs.android.xiexlscar;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class LocationSettingsListener implements DialogInterface.OnClickListener {
	final DesktopAct activity;
	LocationSettingsListener(DesktopAct activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog,int which) {
		Intent intent = new Intent(
				Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		activity.startActivity(intent);
		dialog.dismiss();
	}
}
