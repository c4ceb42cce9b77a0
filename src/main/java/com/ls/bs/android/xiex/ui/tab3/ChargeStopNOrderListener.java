/*
 * Confirms a stop on the multi-order screen for the order on the current pager page. It cancels
 * pending 1001 requests, then sends status 03 with reply code 10011, which ChargeNOrderHandler
 * turns into opening that order's details.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.DialogInterface;

import com.selmenix.android_new_energy_car.domain.OrderInfo;
import com.selmenix.android_new_energy_car.domain.UpdateChargeStatusInfo;
import com.selmenix.android_new_energy_car.service.UploadServices;

class ChargeStopNOrderListener implements DialogInterface.OnClickListener {
    ChargeStopNOrderListener(ChargeScheduleNOrderAct activity) {
        this.activity = activity;
    }

    final ChargeScheduleNOrderAct activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLoadingDialog();
        if (activity.handler != null
                && activity.handler.hasMessages(1001)) {
            activity.handler.removeMessages(1001);
        }
        // With 4 orders on page 9, 9 % 4 = 1 selects the second order; orderList must be non-empty
        // here, because a modulo by zero throws ArithmeticException.
        OrderInfo message = activity.orderList
                .get(activity.schedulePager.getCurrentItem()
                        % activity.orderList.size());
        UpdateChargeStatusInfo info = new UpdateChargeStatusInfo(
                message.getAppNo(), "03");
        info.setMobile(activity.app.getMobile());
        UploadServices.updateChargeStatus(activity, activity.handler,
                info, 10011);
        dialog.dismiss();
    }
}
