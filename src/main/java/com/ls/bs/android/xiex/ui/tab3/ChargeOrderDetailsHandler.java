/*
 * Delivers query results to ChargeOrderDetailsActivity on this handler's thread. message.what
 * picks the case, and message.obj carries its payload, cast to the type that case expects. Every
 * handled case hides the loading indicator before passing the result on, and codes other than 0, 1
 * and 3 are ignored.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.CancelChargeOrder;
import com.selmenix.android_new_energy_car.domain.ChargeOrderDet;

class ChargeOrderDetailsHandler extends Handler {
    final ChargeOrderDetailsActivity activity;

    ChargeOrderDetailsHandler(ChargeOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0: // 查询订单详情成功
                activity.dismissLoading();
                ChargeOrderDet order = (ChargeOrderDet) message.obj;
                activity.bindOrderDetail(order);
                break;
            case 1: // 查询失败
                activity.dismissLoading();
                // Code 1 needs a String in obj; any other type throws ClassCastException.
                String info = ((String) message.obj);

                activity.showPromptDialog("", info, null);
                break;
            case 3:// 取消充电订单成功
                activity.dismissLoading();
                CancelChargeOrder cco = (CancelChargeOrder) message.obj;
                activity.handleCancelResult(cco);
                break;
        }
    }
}
