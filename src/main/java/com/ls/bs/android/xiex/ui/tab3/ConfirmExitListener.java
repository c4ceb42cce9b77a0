/*
 * Dialog button handler that closes every activity the application tracks, finishes the order
 * screen, and then broadcasts a request to switch to tab 3.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.DialogInterface;

import com.ls.bs.android.xiex.app.ActivityNavigator;

/**
 * 确定退出Listener
 */
class ConfirmExitListener implements DialogInterface.OnClickListener {

    final SubmitChargeOrderActivity activity;

    ConfirmExitListener(SubmitChargeOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.app.finishAllActivities();
        activity.finish();
        ActivityNavigator.sendGotoTabBroadcast(activity, 3);
    }
}
