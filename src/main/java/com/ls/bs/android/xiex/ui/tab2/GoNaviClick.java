/*
 * Opens navigation through the activity, using the latitude, longitude and address of the
 * RenlLocationVO bound when the listener was built.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

import com.ls.bs.android.xiex.vo.RenlLocationVO;

/**
 * “到这里去”：导航到租赁点
 */
class GoNaviClick implements View.OnClickListener {

	final SelectCarMapAct activity;
	private final RenlLocationVO location;

	GoNaviClick(SelectCarMapAct activity, RenlLocationVO location) {
		this.activity = activity;
		this.location = location;
	}

	@Override
	public void onClick(View v) {
		activity.openNavigation(location.getRtLat(), location.getRtLon(), location.getRtAddr());
	}
}
