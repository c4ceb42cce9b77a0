/*
 * Click handler that hides the activity's mapMenu panel with GONE, so the panel also stops taking
 * layout space.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

class HideListClickListener implements View.OnClickListener {

    final SelectCarMapAct activity;

    HideListClickListener(SelectCarMapAct activity0) {
        activity = activity0;
    }

    public void onClick(View v) {
        activity.mapMenu.setVisibility(View.GONE);
    }
}
