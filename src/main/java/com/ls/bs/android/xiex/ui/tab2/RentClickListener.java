/*
 * Handles the rent button for SelectCarMapAct's currentCar. A car whose rentType is "02", or whose
 * leaseFlag is "1" without directionalFlag "1", is refused with a toast. Guests are sent to login,
 * and everyone else starts the certificate check.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.xiex.app.ActivityNavigator;

class RentClickListener implements View.OnClickListener {

    final SelectCarMapAct activity;

    RentClickListener(SelectCarMapAct activity0) {
        activity = activity0;
    }

    public void onClick(View v) {
        // The rent-type check runs before the login check, so even a guest gets this refusal.
        if("02".equals(activity.currentCar.getRentType())) {
            activity.showToast("该车辆不支持时租");
        } else if (activity.app.getUserInfo() == null) {
            ActivityNavigator.startLoginAct(activity);
        } else if("1".equals(activity.currentCar.getLeaseFlag()) && !"1".equals(activity.currentCar.getDirectionalFlag())) {
            activity.showToast("定向租赁用户，不允许租赁所选车辆");
        } else {
            activity.showLoadingDialog();
            // The loading dialog shown here is closed by CertificateHandler, which switches on
            // message code 1100.
            PublicService.queryCertificateInfo(activity, new CertificateHandler(this), activity.app.getMobile(), 1100);
        }
    }

}
