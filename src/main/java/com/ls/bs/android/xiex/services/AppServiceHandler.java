/*
 * Turns message code 1002 into one charge-status query on the owning AppService and ignores any
 * other code. It runs on the thread whose looper it was created with.
 */
package com.ls.bs.android.xiex.services;

import android.os.Handler;
import android.os.Message;

class AppServiceHandler extends Handler {
    final AppService service;

    /**
     * Instantiates a new app service handler.
     *
     * @param service the service
     */
    AppServiceHandler(AppService service) {
        this.service = service;
    }

    /*
     * @see
     * android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1002:
                // Each delivery triggers one query; repetition comes only from
                // ChargeStatusCallback posting 1002 again.
                service.queryChargeStatus();
                break;
            default:
                break;
        }
    }
}
