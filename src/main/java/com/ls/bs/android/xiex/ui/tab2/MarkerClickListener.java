/*
 * Reads the rental point stored under ext_vo in the tapped marker's extras and asks
 * SelectCarMapAct to load that point's cars.
 */
package com.ls.bs.android.xiex.ui.tab2;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.ls.bs.android.xiex.vo.RenlLocationVO;

/**
 * 点击租赁点：查询该点的车辆，返回后显示站点信息
 */
class MarkerClickListener implements BaiduMap.OnMarkerClickListener {

	final SelectCarMapAct activity;

	MarkerClickListener(SelectCarMapAct activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		RenlLocationVO vo = (RenlLocationVO) marker.getExtraInfo().getSerializable("ext_vo");
		if (vo != null) {
			activity.loadCarInfo(marker, vo.getRtNo());
		}
		// Returns true even for markers without a point, so the map treats every tap as handled.
		return true;
	}
}
