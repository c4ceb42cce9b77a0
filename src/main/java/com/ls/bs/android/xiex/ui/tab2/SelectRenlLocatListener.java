/*
 * Receives each fix for SelectRenlLocatAct and writes it to the shared XXApplication.location and
 * to the map's location dot. It recentres the map only on the first fix.
 */
package com.ls.bs.android.xiex.ui.tab2;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.ls.bs.android.xiex.common.XXApplication;

/**
 * 还车点地图的定位监听：显示当前位置，首次定位时把地图移到当前位置
 */
class SelectRenlLocatListener implements BDLocationListener {

	final SelectRenlLocatAct activity;

	SelectRenlLocatListener(SelectRenlLocatAct activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// A null location or a null mapView drops the fix entirely, including the shared location
		// update.
		if (location == null || activity.mapView == null) {
			return;
		}
		XXApplication.location = location;
		MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
				.latitude(location.getLatitude()).longitude(location.getLongitude()).build();
		activity.baiduMap.setMyLocationData(locData);
		// Clearing firstLocate before moving keeps later fixes from pulling the map back while the
		// user pans; center keeps the first position.
		if (activity.firstLocate) {
			activity.firstLocate = false;
			activity.center = new LatLng(location.getLatitude(), location.getLongitude());
			activity.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(activity.center));
		}
	}
}
