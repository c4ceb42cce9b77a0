/*
 * Handles the HTTP reply to an order submission. On success it clears the loading dialog and
 * re-enables submitting through canSubmit. It then parses the JSON into ChargeOrderInfo, shows its
 * rtnMsg as a toast and passes it to handleOrderResult. On failure it only clears the loading
 * dialog and toasts the raw response body, leaving canSubmit as it was.
 */
package com.ls.bs.android.xiex.ui.tab3;

import com.selmenix.android_new_energy_car.domain.ChargeOrderInfo;
import com.ls.bs.lshttps.callback.HttpCallback;

/**
 * 提交订单回调
 */
class SubmitOrderCallback extends HttpCallback {

    final SubmitChargeOrderActivity activity;

    SubmitOrderCallback(SubmitChargeOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int httpStatus, String response) {
        activity.dismissLoading();
        activity.canSubmit = true;
        ChargeOrderInfo chargeOrderInfo = ChargeOrderInfo.putJson(response);
        //无论提交是否成功均显示rtnMsg
        activity.showToast(chargeOrderInfo.rtnMsg);
        activity.handleOrderResult(chargeOrderInfo);
    }

    @Override
    public void onFailure(int httpStatus, String response, Throwable error) {
        activity.dismissLoading();
        activity.showToast(response);
    }
}
