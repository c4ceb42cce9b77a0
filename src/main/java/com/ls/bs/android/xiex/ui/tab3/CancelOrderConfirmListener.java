/*
 * On confirm, shows a loading dialog and builds a CancelChargeOrder from the activity's order
 * number and the app's mobile, with charge status "04". It then submits the order through
 * UploadServices with the activity's handler and 3, and closes the dialog.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.DialogInterface;

import com.selmenix.android_new_energy_car.domain.CancelChargeOrder;
import com.selmenix.android_new_energy_car.service.UploadServices;

class CancelOrderConfirmListener implements DialogInterface.OnClickListener {

	final ChargeOrderDetailsActivity activity;

	CancelOrderConfirmListener(ChargeOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {
		activity.showLoadingDialog();
		CancelChargeOrder cCancelOrder = new CancelChargeOrder();
		cCancelOrder.setAppNo(activity.chargeOrder.getAppNo());
		cCancelOrder.setMobile(activity.app.getMobile());
		cCancelOrder.setChargeStatus("04");
		UploadServices.cancelChargeOrder(activity, activity.handler, cCancelOrder, 3);
		dialog.dismiss();
	}
}
