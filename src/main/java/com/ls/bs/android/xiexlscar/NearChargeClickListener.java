package com.ls.bs.android.xiexlscar;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

/**
 * 首页菜单：附近充电（切换到充电标签页）
 */
class NearChargeClickListener implements View.OnClickListener {
	final TabDesktopAct activity;

	NearChargeClickListener(TabDesktopAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.sendGotoTabBroadcast(activity, 2);
	}
}
