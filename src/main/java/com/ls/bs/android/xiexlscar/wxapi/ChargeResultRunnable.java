/*
 * Runs 2000 ms after a successful payment in WXPayEntryActivity and picks the next screen from the
 * activity's comeFrom value and the order number it was given. It acts only while the activity's
 * pendingRecharge flag is set, and it clears that flag first, so one posted run navigates at most
 * once.
 */
package com.ls.bs.android.xiexlscar.wxapi;

import android.content.Intent;

import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.ui.tab3.ChargeScheduleActivity;
import com.ls.bs.android.xiex.util.StringHelper;

class ChargeResultRunnable implements Runnable {

    final WXPayEntryActivity activity;
    private final String appNo;

    ChargeResultRunnable(WXPayEntryActivity activity, String appNo) {
        this.activity = activity;
        this.appNo = appNo;
    }

    @Override
    public void run() {
        if (activity.pendingRecharge) {
            activity.pendingRecharge = false;
            // Each of the codes "10001", "10002" and "10005" has its own action, and each needs a
            // non-blank appNo. Any other code, or a blank number, leaves the activity open.
            if (activity.comeFrom != null && "10001".equals(activity.comeFrom)) {
                if (!StringHelper.isBlank(appNo)) {
                    Intent intent2 = new Intent(activity, ChargeScheduleActivity.class);
                    intent2.putExtra("appNo", "" + appNo);
                    intent2.putExtra("flag", "01");
                    activity.startActivity(intent2);
                    activity.finish();
                }
            } else if ("10002".equals(activity.comeFrom)) {
                if (!StringHelper.isBlank(appNo)) {
                    // This branch does not finish the activity itself. NowOrderCallback finishes
                    // it after a successful query.
                    activity.queryNowOrder();
                }
            } else if ("10005".equals(activity.comeFrom)) {
                if (!StringHelper.isBlank(appNo)) {
                    ActivityNavigator.startCarOrderDetailAct(activity, appNo);
                    activity.finish();
                }
            }
        }
    }
}
