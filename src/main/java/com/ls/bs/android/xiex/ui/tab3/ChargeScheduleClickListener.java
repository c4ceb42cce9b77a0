/*
 * Dialog button listener for ChargeScheduleNOrderAct: whichever button is pressed, it shows a
 * short toast with the activity as context and then dismisses the dialog.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.DialogInterface;
import android.widget.Toast;

class ChargeScheduleClickListener implements DialogInterface.OnClickListener {

    final ChargeScheduleNOrderAct act;

    ChargeScheduleClickListener(ChargeScheduleNOrderAct act) {
        this.act = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(act, "", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
