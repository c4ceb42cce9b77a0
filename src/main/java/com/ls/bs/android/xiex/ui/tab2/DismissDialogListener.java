/*
 * Dialog button listener whose click only dismisses the dialog and leaves the order screen
 * unchanged.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final CarOrderDetailAct activity;

    DismissDialogListener(CarOrderDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
