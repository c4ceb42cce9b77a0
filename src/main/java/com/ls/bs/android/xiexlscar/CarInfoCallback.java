package com.ls.bs.android.xiexlscar;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.selmenix.android_new_energy_car.domain.APPVersion;
import com.selmenix.android_new_energy_car.service.QryService;
import com.ls.bs.android.xiex.services.UpdateBinder;
import com.ls.bs.android.xiex.util.AppInfoUtil;

/**
 * 绑定升级服务后检查新版本
 */
class CarInfoCallback implements ServiceConnection {
	final XiexWelComeAct activity;

	CarInfoCallback(XiexWelComeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		activity.boundService = (UpdateBinder) service;
		APPVersion version = new APPVersion();
		version.setAppkey("android");
		version.setVersionNo(AppInfoUtil.getVersion(activity));
		QryService.qryNewAPPVersion(activity, activity.messageHandler, version, 1000);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		activity.boundService = null;
	}
}
