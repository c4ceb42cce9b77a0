/*
 * Advances schedulePager by one page; because pages map to orders modulo orderList.size(), the
 * orders repeat as the user keeps paging.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
    NextPageClickListener(ChargeScheduleNOrderAct activity) {
        this.activity = activity;
    }

    final ChargeScheduleNOrderAct activity;

    @Override
    public void onClick(View v) {
        activity.schedulePager.setCurrentItem(activity.schedulePager
                .getCurrentItem() + 1);
    }
}
