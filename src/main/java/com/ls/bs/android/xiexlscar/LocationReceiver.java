/*
 * Handles location fixes for DesktopAct. Each non-null fix is stored in XXApplication.location.
 * While naviEnabled is set, the first fix also saves the coordinates and city to preferences,
 * starts a city search and then stops listening.
 */
package com.ls.bs.android.xiexlscar;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationData;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.util.StringHelper;

public class LocationReceiver implements BDLocationListener {
	final DesktopAct activity;
	public LocationReceiver(DesktopAct activity) {
		this.activity=activity;
	}
	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location != null) {
			MyLocationData locData = null;
			// Direction is fixed at 100 here; only the latitude and longitude of this object are
			// read below.
			locData = new MyLocationData.Builder()
					.accuracy(location.getRadius()).direction(100)
					.latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			XXApplication.location = location;
			if (activity.naviEnabled) {
				PrefsHelper.getInstance(activity).putValue(
						"longitude", "" + locData.longitude);
				PrefsHelper.getInstance(activity).putValue(
						"latitude", "" + locData.latitude);
				PrefsHelper.getInstance(activity).putValue(
						"laCity", location.getCity());
				if (!StringHelper.isBlank(String.valueOf(locData.longitude))
						&& !StringHelper.isBlank(String
								.valueOf(locData.latitude))) {
					activity.searchCity(location.getCity());
				}
				// Clearing the flag and unregistering makes the preference writes and the city
				// search happen once per enable.
				activity.naviEnabled = false;
				activity.locationClient.unRegisterLocationListener(activity.locationListener);
			}
		}
	}
}
