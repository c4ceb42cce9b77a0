package com.ls.bs.android.xiexlscar;

import android.content.Intent;

/**
 * 引导页结束后进入主页面
 */
final class WelcomeHelper {
	private WelcomeHelper() {
	}

	static void onGuideFinished(XiexWelComeAct activity) {
		activity.startActivity(new Intent(activity, DesktopAct.class));
	}
}
