/*
 * Turns on the navigation SDK log, then initialises navigation only when prepareNaviDir returns
 * true.
 */
package com.ls.bs.android.xiexlscar;

import com.baidu.navisdk.adapter.BNOuterLogUtil;

class LogEnableTask implements Runnable {
	final DesktopAct activity;
	
	LogEnableTask(DesktopAct activity) {
		this.activity=activity;
	}
	@Override
	public void run() {
		BNOuterLogUtil.setLogSwitcher(true);
		if (activity.prepareNaviDir()) {
			activity.initNavi();
		}
	}
}
