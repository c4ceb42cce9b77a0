/*
 * Prompt button handler that asks the external Baidu Map app to navigate. The route runs from the
 * application's stored location, named by its address string, to the coordinates and address of
 * the details activity's station.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.app.Dialog;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.common.XXApplication;

class NaviDialogListener implements OnPromptButtonClickListener {

	final NavigateClickListener host;

	NaviDialogListener(NavigateClickListener host) {
		this.host = host;
	}

	@Override
	public void onClick(Dialog dialog, int i) {
		// XXApplication.location must be non-null here; NavigateClickListener creates this
		// listener only after checking that.
		LatLng sp = new LatLng(XXApplication.location.getLatitude(), XXApplication.location.getLongitude());
		LatLng ep = new LatLng(host.activity.latitude, host.activity.longitude);
		NaviParaOption para = new NaviParaOption().startPoint(sp).endPoint(ep).startName(XXApplication.location.getAddrStr()).endName(host.activity.stationAddr);
		try {
			BaiduMapNavigation.openBaiduMapNavi(para, host.activity);
		} catch (BaiduMapAppNotSupportNaviException e) {
			e.printStackTrace();
		}
	}
}
