/*
 * HTTP callback for a return-car request made from the car control screen. A successful reply
 * either only shows its message or opens the payment screen, and in both cases the control screen
 * then closes. A failed request only hides the loading dialog.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.content.Intent;

import com.ls.bs.android.lsaicar.wxapi.WXPayEntryActivity;
import com.ls.bs.android.xiex.vo.car.RequestReturnCarVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class ReturnCarCallback extends HttpCallback {
    final CarControlAct activity;

    ReturnCarCallback(CarControlAct activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        final RequestReturnCarVO vo = RequestReturnCarVO.putJson(content);
        activity.dismissLoading();
        if (vo.isSuccess()) {
            activity.showToast(vo.rtnMsg);
            // When isPay is "0" the message is shown again and nothing else happens. Any other
            // value, including null, opens payment with the order number, the amount as a string,
            // flag "10005" and show set to true.
            if ("0".equals(vo.getIsPay())) {
                activity.showToast(vo.rtnMsg);
            } else {
                Intent intent = new Intent(activity, WXPayEntryActivity.class);
                intent.putExtra("appNO", vo.getAppNo());
                intent.putExtra("money", vo.getPayMoney() + "");
                intent.putExtra("flag", "10005");
                intent.putExtra("show", true);
                activity.startActivityWithAnim(intent);
            }
            // The control screen is finished in both branches, so after a successful return there
            // is no way back to it.
            activity.finish();
        } else {
            activity.showToast(vo.rtnMsg);
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // No message is shown on failure; the loading dialog is only dismissed.
        activity.dismissLoading();
    }
}
