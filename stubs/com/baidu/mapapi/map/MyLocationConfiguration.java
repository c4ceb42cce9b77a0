// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): how the user's position is shown.
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {
	public enum LocationMode {
		NORMAL, FOLLOWING
	}

	/** FOLLOWING keeps the map centred on the user's position. */
	public final LocationMode locationMode;

	public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
		locationMode = mode;
	}
}
