package com.ls.bs.android.xiexlscar;

import android.content.Intent;

/**
 * 欢迎页延时结束后进入主页面
 */
class WelcomeDelayRunnable implements Runnable {
	final XiexWelComeAct activity;

	WelcomeDelayRunnable(XiexWelComeAct activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.startActivity(new Intent(activity, DesktopAct.class));
		activity.finish();
	}
}
