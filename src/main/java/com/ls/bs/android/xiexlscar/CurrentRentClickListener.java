package com.ls.bs.android.xiexlscar;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

/**
 * 首页菜单：当前租车订单（未登录先登录）
 */
class CurrentRentClickListener implements View.OnClickListener {
	final TabDesktopAct activity;

	CurrentRentClickListener(TabDesktopAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.app.getUserInfo() == null) {
			ActivityNavigator.startLoginAct(activity);
		} else {
			activity.queryMobileOrder();
		}
	}
}
