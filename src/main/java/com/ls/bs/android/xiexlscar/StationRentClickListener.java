package com.ls.bs.android.xiexlscar;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

/**
 * 首页菜单：日租（租车网点地图）
 */
class StationRentClickListener implements View.OnClickListener {
	final TabDesktopAct activity;

	StationRentClickListener(TabDesktopAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.startSelectCarMapAct(activity, "02");
	}
}
