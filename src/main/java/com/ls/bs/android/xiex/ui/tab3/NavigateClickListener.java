/*
 * Starts navigation to the station when the station coordinates and a device location all exist.
 * It uses in-app navigation when that SDK is initialized. Otherwise it shows a prompt that offers
 * the external Baidu map app through NaviDialogListener.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.view.View;

import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.common.XXApplication;

class NavigateClickListener implements View.OnClickListener {

	final ChargePointDetailsActivity activity;

	NavigateClickListener(ChargePointDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		if (activity.latitude != null && activity.longitude != null && XXApplication.location != null) {
			if (BaiduNaviManager.isNaviInited()) {
				activity.openNavigation(activity.latitude + "", activity.longitude + "", activity.stationAddr);
			} else {
				activity.showPromptDialog(activity.getString(StringRes.title_location_change), "导航未初始化成功，是否跳转到第三方百度导航平台尝试导航。",
					new NaviDialogListener(this));
			}
		} else {
			// With a coordinate or the location fix missing, the prompt asks the user to check the
			// GPS signal.
			activity.showPromptDialog(activity.getString(StringRes.title_location_change), "该位置无坐标信息，请检查GPS信号。", (OnPromptButtonClickListener) null);
		}
	}
}
