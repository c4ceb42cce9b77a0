/*
 * Dialog button handler that just dismisses the dialog whose button was clicked.
 */
package com.ls.bs.android.xiex.app;

import android.content.DialogInterface;

class DismissOnClickListener implements DialogInterface.OnClickListener {

	// activity
	final BaseAct activity;

	DismissOnClickListener(BaseAct act) {
		this.activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
