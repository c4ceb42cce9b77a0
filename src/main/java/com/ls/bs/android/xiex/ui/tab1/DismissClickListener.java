/*
 * Dialog button handler that only dismisses its dialog; TimeOrderCallback uses it as the cancel
 * choice of the pending-order dialog.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final TimeOrderCallback callback;

	DismissClickListener(TimeOrderCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
