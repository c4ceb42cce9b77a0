/*
 * Dialog button listener that dismisses the dialog whose button was pressed, whichever button that
 * is.
 */
package com.ls.bs.android.lsaicar.wxapi;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener{

	final UnionPayHandler handler;

	DialogDismissListener(UnionPayHandler handler){
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
