/*
 * Click handler that closes the SelectCarMapAct screen it was built with by calling finish on it.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final SelectCarMapAct activity;

    FinishClickListener(SelectCarMapAct activity0) {
        activity = activity0;
    }

    public void onClick(View v) {
        activity.finish();
    }

}
