/*
 * Sends a user with no stored login info to the login screen; otherwise the order is submitted
 * only when activity.validateInput returns true.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

/**
 * 提交订单按钮Listener
 */
class SubmitButtonClickListener implements View.OnClickListener{

    final SubmitChargeOrderActivity activity;

    SubmitButtonClickListener(SubmitChargeOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.app.getUserInfo() == null) {
            ActivityNavigator.startLoginAct(activity);
        } else if (activity.validateInput()) {
            activity.submitOrder();
        }
    }
}
