/*
 * Click handler that advances the car ViewPager by one page; ViewPager keeps the target within its
 * page range.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {

    final SelectCarMapAct activity;

    NextPageClickListener(SelectCarMapAct activity0) {
        activity = activity0;
    }

    public void onClick(View v) {
        activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
    }

}
