// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): a point of interest of the base map. The stand-in
// map draws no points of interest, so none is ever clicked.
package com.baidu.mapapi.map;

public final class MapPoi {
	private MapPoi() {
	}
}
