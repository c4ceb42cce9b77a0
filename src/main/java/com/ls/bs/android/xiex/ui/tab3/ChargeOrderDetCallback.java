/*
 * Handles the HTTP reply for a charge order's details. The loading indicator is dismissed on both
 * success and failure. A reply that parses as successful is bound to the activity, and an
 * unsuccessful one shows its rtnMsg as a toast.
 */
package com.ls.bs.android.xiex.ui.tab3;

import com.selmenix.android_new_energy_car.domain.ChargeOrderDet;
import com.ls.bs.lshttps.callback.HttpCallback;

class ChargeOrderDetCallback extends HttpCallback {

	final ChargeOrderDetailsActivity activity;

	ChargeOrderDetCallback(ChargeOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.dismissLoading();
		ChargeOrderDet cChargeOrderDet = ChargeOrderDet.putJson(content);
		if (cChargeOrderDet.isSuccess()) {
			activity.bindOrderDetail(cChargeOrderDet);
		} else {
			activity.showToast(cChargeOrderDet.rtnMsg);
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		activity.dismissLoading();
	}
}
