/*
 * Keeps SettingAct.settingService pointing at the bound update binder while the service is
 * connected, and sets it back to null on disconnect. VersionHandler checks that field before it
 * starts a download.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ls.bs.android.xiex.services.UpdateBinder;

class SettingServiceConnection implements ServiceConnection {

	final SettingAct activity;

	SettingServiceConnection(SettingAct activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		activity.settingService = (UpdateBinder) service;
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		activity.settingService = null;
	}

}
