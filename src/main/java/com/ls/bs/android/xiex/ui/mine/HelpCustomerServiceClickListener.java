/*
 * Click listener holding the help-center activity; its onClick body is empty, so clicks produce no
 * action.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

class HelpCustomerServiceClickListener implements View.OnClickListener {
    final HelpCenterAct activity;

    HelpCustomerServiceClickListener(final HelpCenterAct ac) {
        this.activity = ac;
    }

    @Override
    public void onClick(View v) {
    }
}
