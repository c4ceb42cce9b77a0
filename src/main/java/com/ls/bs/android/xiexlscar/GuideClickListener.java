/*
 * Handles a menu tap. It closes TabDesktopAct's left drawer when it is open, then asks the
 * activity to query information for type code "0201".
 */
package com.ls.bs.android.xiexlscar;

import android.view.View;

class GuideClickListener implements View.OnClickListener {

    final TabDesktopAct activity;

    GuideClickListener(TabDesktopAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.drawerLayout.isDrawerOpen(activity.leftLayout))
            activity.drawerLayout.closeDrawer(activity.leftLayout);
        activity.queryInfoByType("0201");
    }
}
