/*
 * Tab click handler for BaseTabTopFrmAct that runs the tab's own optional listener and then moves
 * the pager to the tab's page, which fires TabTopPageListener when the page changes.
 */
package com.ls.bs.android.xiex.app;

import android.view.View;

class TabTopTabClickListener implements View.OnClickListener {

    // activity
    final BaseTabTopFrmAct activity;

    // current tab click listener
    private final View.OnClickListener clickListener;

    TabTopTabClickListener(BaseTabTopFrmAct baseTabTopFrmAct, View.OnClickListener currentTabClickListener) {
        this.activity = baseTabTopFrmAct;
        this.clickListener = currentTabClickListener;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the fragment index set by addTab; for example, it is 2 for the third tab.
        final int pageIndex = Integer.parseInt(String.valueOf(v.getTag()));
        // current fragment
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        this.activity.viewPager.setCurrentItem(pageIndex);

    }
}
