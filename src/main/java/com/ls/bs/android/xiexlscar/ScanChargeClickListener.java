package com.ls.bs.android.xiexlscar;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

/**
 * 首页菜单：扫码充电
 */
class ScanChargeClickListener implements View.OnClickListener {
	final TabDesktopAct activity;

	ScanChargeClickListener(TabDesktopAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.startCaptureAct(activity);
	}
}
