/*
 * Dialog button handler that simply dismisses the dialog whose button was clicked, leaving the
 * order screen open.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.DialogInterface;

/**
 * 关闭对话框Listener
 */
class DismissDialogListener implements DialogInterface.OnClickListener{

    final SubmitChargeOrderActivity activity;

    DismissDialogListener(SubmitChargeOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
