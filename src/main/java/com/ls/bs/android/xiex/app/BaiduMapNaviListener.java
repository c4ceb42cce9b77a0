/*
 * Opens navigation in the external map app when the prompt button is clicked. The route runs from
 * XXApplication.location, which must be non-null at click time, to the destination given at
 * construction.
 */
package com.ls.bs.android.xiex.app;

import android.app.Dialog;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.common.XXApplication;

class BaiduMapNaviListener implements OnPromptButtonClickListener {
	final BaseTabTopFrmAct activity;
	private final double destLongitude;
	private final double destLatitude;
	private final String destAddress;

	/**
	 * The constructor takes longitude before latitude.
	 */
	BaiduMapNaviListener(BaseTabTopFrmAct activity, double destLongitude, double destLatitude, String destAddress) {
		this.activity = activity;
		this.destLongitude = destLongitude;
		this.destLatitude = destLatitude;
		this.destAddress = destAddress;
	}

	@Override
	public void onClick(Dialog dialog, int flag) {
		// LatLng takes latitude first, so the values are swapped relative to the constructor; the
		// flag argument is not used.
		LatLng startPoint = new LatLng(XXApplication.location.getLatitude(), XXApplication.location.getLongitude());
		LatLng endPoint = new LatLng(destLatitude, destLongitude);
		NaviParaOption op = new NaviParaOption().startPoint(startPoint).endPoint(endPoint).startName(XXApplication.location.getAddrStr()).endName(destAddress);
		try {
			BaiduMapNavigation.openBaiduMapNavi(op, activity);
		} catch (BaiduMapAppNotSupportNaviException e) {
			e.printStackTrace();
		}
	}
}
