/*
 * Touch listener that dismisses the activity's popupWindow on any touch event, including down,
 * move and up. It returns true, which consumes the event.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.MotionEvent;
import android.view.View;

class PopupDismissTouchListener implements View.OnTouchListener {
    final CertificateAct activity;

    PopupDismissTouchListener(final CertificateAct ac) {
        this.activity = ac;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.popupWindow.dismiss();
        return true;
    }
}
