/*
 * Closes the dialog and does nothing else, whichever button was pressed.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

	final ChargeOrderDetailsActivity activity;

	DialogDismissListener(ChargeOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int arg1) {
		dialog.dismiss();
	}
}
