/*
 * Click handler that logs the current item, then moves the car ViewPager back one page. At item 0
 * the requested -1 is clamped by ViewPager.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

import com.ls.bs.android.xiex.util.DebugLog;

class PrevPageClickListener implements View.OnClickListener {

    final SelectCarMapAct activity;

    PrevPageClickListener(SelectCarMapAct activity0) {
        activity = activity0;
    }

    public void onClick(View v) {
        DebugLog.log("list_pager.getCurrentItem() : " + activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() - 1);
    }

}
