/*
 * Handles the result of the version check for SettingAct and hands a newer version to the bound
 * update service.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.APPVersion;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.vo.AppVersionVO;

/**
 * 版本检查结果：1000 有新版本时交给升级服务下载，否则提示已是最新；1001 出错
 */
class VersionHandler extends Handler {

	final SettingAct activity;

	VersionHandler(SettingAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Loading is dismissed for every message, including what codes that no case matches.
		activity.dismissLoading();
		switch (msg.what) {
		case 1000:
			APPVersion version = (APPVersion) msg.obj;
			if ("true".equals(version.getIsLastVersion())) {
				activity.showToast("已是最新版本");
			} else if (activity.settingService != null) {
				AppVersionVO info = new AppVersionVO();
				String url = version.getVersionUrl();
				// The file name is the text after the last '/' or '=', whichever comes later. For
				// example, ".../dl?f=app.apk" gives "app.apk". With neither character present, the
				// max is -1, so the whole URL is used.
				info.setAPPNAME(url.substring(Math.max(url.lastIndexOf('/'), url.lastIndexOf('=')) + 1));
				info.setAPPURL(url);
				info.setNEWVERSION(version.getVersionNo());
				info.setFEATURE(version.getVersionDesc());
				activity.settingService.setVersionInfo(info);
				activity.settingService.startUpdate();
				activity.showToast("发现新版本，正在下载");
			}
			break;
		case 1001:
			activity.showPromptDialog("", (String) msg.obj, (OnPromptButtonClickListener) null);
			break;
		}
	}

}
