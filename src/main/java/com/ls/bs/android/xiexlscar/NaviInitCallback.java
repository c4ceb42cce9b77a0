/*
 * Receives navigation SDK initialisation events for DesktopAct; only a successful init acts, by
 * applying the navigation settings, while the auth result just posts an empty task to the UI
 * thread.
 */
package com.ls.bs.android.xiexlscar;

import com.baidu.navisdk.adapter.BaiduNaviManager;

class NaviInitCallback implements BaiduNaviManager.NaviInitListener {
	final DesktopAct activity;
	NaviInitCallback(DesktopAct activity) {
		this.activity=activity;
	}
	
	@Override
	public void onAuthResult(int status, String msg) {

		activity.runOnUiThread(new NoopRunnable(this));
	}

	@Override
	public void initStart() {
	}

	@Override
	public void initSuccess() {
		activity.setNaviSettings();
	}

	@Override
	public void initFailed() {
	}

}
