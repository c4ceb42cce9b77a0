/*
 * Runnable that queries certificate info for the app's mobile number, passing the activity's
 * handler and 1000 as the final argument.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.selmenix.android_new_energy_car.service.PublicService;

class CertificateInfoRefreshTask implements Runnable {
    final CertificateAct activity;

    CertificateInfoRefreshTask(final CertificateAct act) {
        this.activity = act;
    }

    @Override
    public void run() {
        PublicService.queryCertificateInfo(activity, activity.handler, activity.app.getMobile(), 1000);
    }
}
