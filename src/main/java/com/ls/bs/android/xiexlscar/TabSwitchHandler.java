package com.ls.bs.android.xiexlscar;

import android.os.Handler;
import android.os.Message;

/**
 * 切换到 msg.what 指定的标签页
 */
class TabSwitchHandler extends Handler {
	final DesktopAct activity;

	TabSwitchHandler(DesktopAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.tabHost.setCurrentTab(msg.what);
	}
}
