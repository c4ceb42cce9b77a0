/*
 * Each tap on a return point both shows its info window and sets the activity result, so the
 * caller receives the last point tapped when the activity closes. selectedMarker and infoWindow
 * keep the marker and window currently shown.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.vo.RenlLocationVO;

/**
 * 点击还车点：在标记上方显示网点名称、地址和距离，并把该还车点作为结果交回；车辆位置标记不带网点，不弹出
 */
class RenlMarkerClickListener implements BaiduMap.OnMarkerClickListener {

	final SelectRenlLocatAct activity;

	RenlMarkerClickListener(SelectRenlLocatAct activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		RenlLocationVO vo = (RenlLocationVO) marker.getExtraInfo().getSerializable("ext_vo");
		// Returning false lets the map handle taps on markers that carry no point, such as the
		// car's own marker.
		if (vo == null) {
			return false;
		}
		activity.selectedMarker = marker;
		View view = activity.getLayoutInflater().inflate(Layout.view_car_renlpoint_marker, null);
		((TextView) view.findViewById(ViewIds.txtRenlmapName)).setText(vo.getRtName());
		((TextView) view.findViewById(ViewIds.txtRenlmapContent)).setText(vo.getRtAddr());
		TextView distance = (TextView) view.findViewById(ViewIds.txtRenlCarDistance);
		// A null length hides the distance view; otherwise a length of 3.2 is shown as 3.2km.
		if (vo.getLength() == null) {
			distance.setVisibility(View.GONE);
		} else {
			distance.setText(vo.getLength() + "km");
		}
		activity.infoWindow = new InfoWindow(view, marker.getPosition(), -47);
		activity.baiduMap.showInfoWindow(activity.infoWindow);
		activity.setResult(Activity.RESULT_OK, new Intent().putExtra("ext_vo", vo));
		return true;
	}
}
