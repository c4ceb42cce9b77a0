/*
 * Handles the recharge menu tap. It closes TabDesktopAct's left drawer when it is open, then
 * starts WXPayEntryActivity with the boolean extra "isRecharge" set to true, using the activity's
 * animated start helper.
 */
package com.ls.bs.android.xiexlscar;

import android.content.Intent;
import android.view.View;

import com.ls.bs.android.lsaicar.wxapi.WXPayEntryActivity;

class RechargeClickListener implements View.OnClickListener {

    final TabDesktopAct activity;

    RechargeClickListener(TabDesktopAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.drawerLayout.isDrawerOpen(activity.leftLayout))
            activity.drawerLayout.closeDrawer(activity.leftLayout);
        Intent intent = new Intent(activity, WXPayEntryActivity.class);
        intent.putExtra("isRecharge", true);
        activity.startActivityWithAnim(intent);
    }
}
