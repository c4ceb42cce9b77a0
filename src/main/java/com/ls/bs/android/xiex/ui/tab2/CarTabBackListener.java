/*
 * Loads the day-rental cars the first time the user switches to that tab.
 */
package com.ls.bs.android.xiex.ui.tab2;

import com.ls.bs.android.xiex.b.OnIndexChangedListener;

/**
 * 切换标签：第一次切到日租时加载日租车辆
 */
class CarTabBackListener implements OnIndexChangedListener {

	final TabSelectCarAct activity;

	CarTabBackListener(TabSelectCarAct activity) {
		this.activity = activity;
	}

	@Override
	public void onIndexChanged(int index) {
		// loaded is set before the request, so later switches to index 1 do not reload, and the
		// first load starts from page 1.
		if (index == 1 && !activity.rightFragment.loaded) {
			activity.rightFragment.loaded = true;
			activity.rightFragment.setPageIndex(1);
			activity.rightFragment.requestCars(false);
		}
	}
}
