/*
 * Click listener that asks the help-center activity to query info under code "0201";
 * HelpOnlineClickListener passes "0202".
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

class HelpFeedbackClickListener implements View.OnClickListener {
    final HelpCenterAct activity;

    HelpFeedbackClickListener(final HelpCenterAct ac) {
        this.activity = ac;
    }

    @Override
    public void onClick(View v) {
        this.activity.queryInfo("0201");
    }
}
