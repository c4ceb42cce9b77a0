/*
 * Moves schedulePager back by one page after logging the current index. At index 0 the requested
 * -1 is out of range; ViewPager clamps it to 0, so the page stays the same.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.view.View;

import com.ls.bs.android.xiex.util.DebugLog;

class PrevPageClickListener implements View.OnClickListener {

    PrevPageClickListener(ChargeScheduleNOrderAct activity) {
        this.activity = activity;
    }

    final ChargeScheduleNOrderAct activity;

    @Override
    public void onClick(View v) {
        DebugLog.log("list_pager.getCurrentItem() : "
                + activity.schedulePager.getCurrentItem());
        activity.schedulePager.setCurrentItem(activity.schedulePager
                .getCurrentItem() - 1);
    }
}
