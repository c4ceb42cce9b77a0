/*
 * Click listener holding the help-center activity; its onClick body is empty, so clicks produce no
 * action.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

class HelpFaqClickListener implements View.OnClickListener {
    final HelpCenterAct activity;

    HelpFaqClickListener(final HelpCenterAct ac) {
        this.activity = ac;
    }

    @Override
    public void onClick(View v) {
    }
}
