/*
 * Handles messages for the order screen by code, and every listed code dismisses the loading
 * dialog first. Code 2 carries a ChargingPrepayAmt that is passed to applyPrepayAmt. Code 1
 * carries an error string, blocks further submits by clearing canSubmit and shows the error in a
 * prompt. Codes 0 and 1009 only close the loading dialog.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.ChargingPrepayAmt;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;

/**
 * 提交订单消息处理器
 */
class SubmitOrderHandler extends Handler {

    final SubmitChargeOrderActivity activity;

    SubmitOrderHandler(SubmitChargeOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                activity.dismissLoading();
                ChargingPrepayAmt chargingPrepayAmt = (ChargingPrepayAmt) msg.obj;
                activity.applyPrepayAmt(chargingPrepayAmt);
                break;
            case 1:
                activity.dismissLoading();
                // SubmitOrderCallback.onSuccess is one place that sets canSubmit back to true.
                activity.canSubmit = false;
                String errMsg = (String) msg.obj;
                activity.showPromptDialog("", errMsg, (OnPromptButtonClickListener) null);
                break;
            case 0:
            case 1009:
                activity.dismissLoading();
                break;
        }
    }
}
