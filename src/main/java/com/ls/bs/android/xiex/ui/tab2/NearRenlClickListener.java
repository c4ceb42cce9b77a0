/*
 * Opens SelectCarMapAct with a rent type derived from the selected tab: page 0 sends 01, and any
 * other page index sends 02.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

/**
 * 标题栏右侧：打开租车地图，时租标签传 01，日租标签传 02
 */
class NearRenlClickListener implements View.OnClickListener {

	final TabSelectCarAct activity;

	NearRenlClickListener(TabSelectCarAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.startSelectCarMapAct(activity, activity.getCurrentPage() == 0 ? "01" : "02");
	}
}
