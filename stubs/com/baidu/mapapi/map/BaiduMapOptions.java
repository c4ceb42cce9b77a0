// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): options of a MapView made in code.
package com.baidu.mapapi.map;

public final class BaiduMapOptions {
	/** The stand-in MapView has no zoom controls to show. */
	public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
		return this;
	}
}
