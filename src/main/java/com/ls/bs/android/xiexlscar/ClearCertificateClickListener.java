/*
 * Handles a tap on a TabDesktopAct menu entry. It closes the left drawer if it is open, blanks
 * three stored preference values, then opens the certificate screen through ActivityNavigator.
 */
package com.ls.bs.android.xiexlscar;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.util.PrefsHelper;

class ClearCertificateClickListener implements View.OnClickListener {

    final TabDesktopAct activity;

    ClearCertificateClickListener(TabDesktopAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.drawerLayout.isDrawerOpen(activity.leftLayout))
            activity.drawerLayout.closeDrawer(activity.leftLayout);
        // All three keys are blanked before navigation, so the certificate screen starts with
        // "nowHasTakePhoto", "certificateCode" and "certificateName" already empty.
        PrefsHelper.getInstance(activity).putValue("nowHasTakePhoto", "");
        PrefsHelper.getInstance(activity).putValue("certificateCode", "");
        PrefsHelper.getInstance(activity).putValue("certificateName", "");
        ActivityNavigator.startCertificateAct(activity);
    }
}
