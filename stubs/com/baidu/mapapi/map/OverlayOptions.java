// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): describes an Overlay for BaiduMap.addOverlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
	abstract Overlay createOverlay();
}
