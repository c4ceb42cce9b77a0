/*
 * Dialog click handler that builds a rent-order cancel request from the detail screen's order id
 * and the app's stored mobile number. It hands the request to the upload service with the screen's
 * handler and code 3, then closes the dialog.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.content.DialogInterface;

import com.selmenix.android_new_energy_car.domain.CancelRentOrder;
import com.selmenix.android_new_energy_car.service.UploadServices;

class CancelRentOrderListener implements DialogInterface.OnClickListener {
    final CarOrderDetailAct activity;

    CancelRentOrderListener(CarOrderDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CancelRentOrder cancel=new CancelRentOrder();
        cancel.setAppNo(activity.orderId);
        cancel.setMobile(activity.app.getMobile());
        UploadServices.cancelRentOrder(activity, activity.handler, cancel, 3);
        dialog.dismiss();
    }
}
