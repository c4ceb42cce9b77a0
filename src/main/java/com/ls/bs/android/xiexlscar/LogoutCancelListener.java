package com.ls.bs.android.xiexlscar;

import android.content.DialogInterface;

/**
 * 取消退出登录
 */
class LogoutCancelListener implements DialogInterface.OnClickListener {
	final TabDesktopAct activity;

	LogoutCancelListener(TabDesktopAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
