/*
 * Handles taps on map markers by reading the "tag" string from the marker's extra bundle and
 * passing it to the activity's reloadStations. A marker without a bundle is only logged.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.ls.bs.android.xiex.util.DebugLog;

class StationMarkerClickListener implements BaiduMap.OnMarkerClickListener {

	final TabChargeMapAct activity;

	StationMarkerClickListener(TabChargeMapAct activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		DebugLog.log("点击中了");
		Bundle bundle = marker.getExtraInfo();
		if (bundle != null) {
			String id = bundle.getString("tag");
			activity.reloadStations(id);
		}
		return false;
	}
}
