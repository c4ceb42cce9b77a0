/*
 * Receives location fixes and feeds each one to the map as the user's location data. While the
 * activity's showList flag is set, it pans the map to that fix once and then clears the flag.
 */
package com.ls.bs.android.xiex.ui.tab3;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

public class LocationListener implements BDLocationListener {

	final TabChargeMapAct activity;

	public LocationListener(TabChargeMapAct activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// A fix is dropped if it is null or if the map view is already gone.
		if (location == null || activity.mapView == null) {
			return;
		}
		MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius()).
				direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
		activity.baiduMap.setMyLocationData(locData);
		if (activity.showList) {
			activity.showList = false;
			MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(),
					location.getLongitude()));
			activity.baiduMap.animateMapStatus(msu);
		}
	}
}
