/*
 * Receives location fixes for either the control screen or the car list screen.
 */
package com.ls.bs.android.xiex.ui.tab2;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.ls.bs.android.xiex.common.XXApplication;

/**
 * 定位监听：保存当前位置；租车列表页首次定位后以新位置重新查询当前标签页的车辆
 */
class CarLocationListener implements BDLocationListener {

	/**
	 * Exactly one of these fields is set, depending on the constructor, and controlActivity is
	 * never read here.
	 */
	final CarControlAct controlActivity;
	final TabSelectCarAct selectActivity;

	CarLocationListener(CarControlAct activity) {
		this.controlActivity = activity;
		this.selectActivity = null;
	}

	CarLocationListener(TabSelectCarAct activity) {
		this.controlActivity = null;
		this.selectActivity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location == null) {
			return;
		}
		// Every non-null fix is stored globally before the activity check, so for the control
		// screen storing it is the only effect.
		XXApplication.location = location;
		if (selectActivity == null) {
			return;
		}
		selectActivity.center = new LatLng(location.getLatitude(), location.getLongitude());
		// firstLocate is cleared before requesting, so only the first fix reloads. Page 0 reloads
		// the left list; on any other page, the right list is reset to page 1 first.
		if (selectActivity.firstLocate) {
			selectActivity.firstLocate = false;
			if (selectActivity.getCurrentPage() == 0) {
				if (selectActivity.leftFragment != null) {
					selectActivity.leftFragment.requestCars(false);
				}
			} else if (selectActivity.rightFragment != null) {
				selectActivity.rightFragment.setPageIndex(1);
				selectActivity.rightFragment.requestCars(false);
			}
		}
	}
}
