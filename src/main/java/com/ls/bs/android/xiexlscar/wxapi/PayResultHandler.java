/*
 * Passes query results posted to it on to WXPayEntryActivity, choosing the action by message code.
 * Codes 1000 and 2000 both pass an OrderResultInfo to handleOrderResult with an empty info string.
 * Code 1003 stores an AccountWalletListVO on the activity's app object, and all other codes are
 * ignored.
 */
package com.ls.bs.android.xiexlscar.wxapi;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.OrderResultInfo;
import com.ls.bs.android.xiex.vo.AccountWalletListVO;

class PayResultHandler extends Handler {
    final WXPayEntryActivity activity;

    PayResultHandler(WXPayEntryActivity activity) {
        // The no-argument Handler constructor binds to the Looper of the thread that creates it.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Object obj;
        switch (msg.what) {
            case 1000:
                // Each code fixes the object type, so a sender must pair 1000 or 2000 with an
                // OrderResultInfo, or this cast throws ClassCastException.
                obj = (OrderResultInfo) msg.obj;
                activity.handleOrderResult("", (OrderResultInfo) obj);
                break;
            case 1003:
                obj = (AccountWalletListVO) msg.obj;
                activity.app.setAccountWallet((AccountWalletListVO) obj);
                break;
            case 2000:
                obj = (OrderResultInfo) msg.obj;
                activity.handleOrderResult("", (OrderResultInfo) obj);
                break;
            default:
                break;
        }
    }
}
