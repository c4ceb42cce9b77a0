/*
 * Handles the account button on the payment result screen. It refreshes the app state, opens the
 * account money screen and finishes WXPayEntryActivity.
 */
package com.ls.bs.android.xiexlscar.wxapi;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

class CloseClickListener implements View.OnClickListener {

    final WXPayEntryActivity activity;

    CloseClickListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.app.refresh();
        ActivityNavigator.startMyAcctMoneyAct(activity);
        activity.finish();
    }
}
