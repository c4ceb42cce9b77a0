/*
 * Device checks. One tells whether any location provider is on and the other reads the telephony
 * device id.
 */
package com.ls.bs.android.xiex.util;

import android.content.Context;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

public class DeviceUtils {

	/**
	 * 检查手机的位置服务是否已经开启
	 */
	public static final boolean isLocationEnabled(Context context) {
		// Returns true when either the GPS or the network provider is enabled, and false only when
		// both are off.
		LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		// getting GPS status 是否启用GPS
		boolean isEnabledGPS = locationManager
				.isProviderEnabled(LocationManager.GPS_PROVIDER);

		// getting network status
		boolean isEnabledNetwork = locationManager
				.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

		if (isEnabledGPS || isEnabledNetwork)
			return true;
		else
			return false;

	}
	
	/**
	 * Reading the device id needs the phone-state permission, and without it the platform throws a
	 * SecurityException.
	 */
	public static String getDeviceId2(final Context context) {
		return ((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
	}
	
}
