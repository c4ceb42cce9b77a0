/*
 * Click handler for SelectRenlLocatAct whose onClick has no effect, so clicks are consumed without
 * action.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final SelectRenlLocatAct activity;

    NoOpClickListener(SelectRenlLocatAct activity0) {
        activity = activity0;
    }

    public void onClick(View v) {
    }

}
