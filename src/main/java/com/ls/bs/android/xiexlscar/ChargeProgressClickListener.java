package com.ls.bs.android.xiexlscar;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

/**
 * 首页菜单：充电进度（未登录先登录）
 */
class ChargeProgressClickListener implements View.OnClickListener {
	final TabDesktopAct activity;

	ChargeProgressClickListener(TabDesktopAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.app.getUserInfo() == null) {
			ActivityNavigator.startLoginAct(activity);
		} else {
			activity.showLoadingDialog();
			activity.loadOrderList(true);
		}
	}
}
