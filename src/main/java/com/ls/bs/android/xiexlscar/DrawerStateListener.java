package com.ls.bs.android.xiexlscar;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * 个人中心抽屉打开时刷新账户信息
 */
class DrawerStateListener implements DrawerLayout.DrawerListener {
	final TabDesktopAct activity;

	DrawerStateListener(TabDesktopAct activity) {
		this.activity = activity;
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		activity.refreshAccount();
	}

	@Override
	public void onDrawerClosed(View drawerView) {
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	}

	@Override
	public void onDrawerStateChanged(int newState) {
	}
}
