/*
 * Confirms a stop on the single-order screen. It shows the loading dialog, cancels pending 1001
 * progress requests, then sends status 03 for activity.appNo with the user's mobile, asking for
 * the reply as 10011, which ChargeScheduleHandler handles by leaving the screen.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.DialogInterface;

import com.selmenix.android_new_energy_car.domain.UpdateChargeStatusInfo;
import com.selmenix.android_new_energy_car.service.UploadServices;

class ChargeStopConfirmListener implements DialogInterface.OnClickListener {
    final ChargeScheduleActivity activity;

    ChargeStopConfirmListener(ChargeScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showLoadingDialog();
        // Removing 1001 first keeps a queued progress request from running while the stop is in
        // progress.
        activity.handler.removeMessages(1001);
        UpdateChargeStatusInfo info = new UpdateChargeStatusInfo(
                activity.appNo, "03");
        info.setMobile(activity.app.getMobile());
        UploadServices.updateChargeStatus(activity, activity.handler,
                info, 10011);
        dialog.dismiss();
    }
}
