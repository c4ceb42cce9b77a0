/*
 * Dialog button handler used as the cancel action of BaseTabTopFrmAct's navigation choice dialog;
 * it only dismisses the dialog.
 */
package com.ls.bs.android.xiex.app;

import android.content.DialogInterface;

class TabTopDismissListener implements DialogInterface.OnClickListener {

	// activity
	final BaseTabTopFrmAct activity;

	TabTopDismissListener(BaseTabTopFrmAct baseTabTopFrmAct) {
		this.activity = baseTabTopFrmAct;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
