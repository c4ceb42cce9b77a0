/*
 * Handles a menu tap. It closes TabDesktopAct's left drawer when it is open, then opens the
 * settings screen through ActivityNavigator.
 */
package com.ls.bs.android.xiexlscar;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

class SettingClickListener implements View.OnClickListener {
    final TabDesktopAct activity;

    SettingClickListener(TabDesktopAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.drawerLayout.isDrawerOpen(activity.leftLayout))
            activity.drawerLayout.closeDrawer(activity.leftLayout);
        ActivityNavigator.startSettingAct(activity);
    }
}
