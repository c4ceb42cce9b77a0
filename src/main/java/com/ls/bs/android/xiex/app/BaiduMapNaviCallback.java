/*
 * Prompt-dialog button handler that opens navigation in the external Baidu Map app, from the
 * application's current shared location to a destination fixed at construction. The start point
 * and start name are read from the static XXApplication.location when the button is clicked, so
 * that location must already be set by then.
 */
package com.ls.bs.android.xiex.app;

import android.app.Dialog;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.common.XXApplication;

class BaiduMapNaviCallback implements OnPromptButtonClickListener {

	// activity
	final BaseAct activity;

	// end location
	private final double endLatitude;

	private final double endLongitude;

	private final String endName;

	/**
	 * Takes latitude before longitude, the reverse of BaiduNaviRouteClickListener, so callers must
	 * match this order.
	 */
	BaiduMapNaviCallback(BaseAct activity, double endLatitude2, double endLongitude2,
			String name) {
		this.activity = activity;
		this.endLatitude = endLatitude2;
		this.endLongitude = endLongitude2;
		this.endName = name;
	}

	@Override
	public void onClick(Dialog dialog, int which) {
		LatLng pt1 = new LatLng(XXApplication.location.getLatitude(), XXApplication.location.getLongitude());
		LatLng pt2 = new LatLng(endLatitude, endLongitude);
		// 构建 导航参数
		NaviParaOption para = new NaviParaOption().startPoint(pt1).endPoint(pt2)
				.startName(XXApplication.location.getAddrStr()).endName(endName);
		try {
			BaiduMapNavigation.openBaiduMapNavi(para, activity);
		} catch (BaiduMapAppNotSupportNaviException e) {
			e.printStackTrace();
		}
	}
}
