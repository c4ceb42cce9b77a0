/*
 * Opens ChargeOrderDetailsActivity for the order on the current page, passing its appNo. Unlike
 * the stop flow, it sends no ext_comeFrom extra and keeps this screen open.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.Intent;
import android.view.View;

import com.selmenix.android_new_energy_car.domain.OrderInfo;

class OrderDetailClickListener implements View.OnClickListener {
    OrderDetailClickListener(ChargeScheduleNOrderAct activity) {
        this.activity = activity;
    }

    final ChargeScheduleNOrderAct activity;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChargeOrderDetailsActivity.class);
        // Same mapping as the stop listener: with 2 orders on page 5, 5 % 2 = 1 picks the second
        // order.
        OrderInfo order = activity.orderList.get(activity.schedulePager
                .getCurrentItem()
                % activity.orderList.size());
        intent.putExtra("appNo", order.getAppNo());
        activity.startActivityWithAnim(intent);
    }
}
