/*
 * Dialog button handler for ChargeScheduleActivity that shows a short toast and dismisses the
 * dialog; it sends no request and changes no screen state.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.DialogInterface;
import android.widget.Toast;

class ToastDismissListener implements DialogInterface.OnClickListener {
    final ChargeScheduleActivity activity;

    ToastDismissListener(ChargeScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(activity, "", Toast.LENGTH_SHORT)
                .show();
        dialog.dismiss();
    }
}
