/*
 * Click listener that asks the help-center activity to query info under code "0202";
 * HelpFeedbackClickListener passes "0201".
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

class HelpOnlineClickListener implements View.OnClickListener {
    final HelpCenterAct activity;

    HelpOnlineClickListener(final HelpCenterAct ac) {
        this.activity = ac;
    }

    @Override
    public void onClick(View v) {
        this.activity.queryInfo("0202");
    }
}
