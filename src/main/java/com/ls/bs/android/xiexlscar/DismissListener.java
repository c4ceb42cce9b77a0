/*
 * Dialog button listener that dismisses its dialog and does nothing else; it holds the DesktopAct
 * it was built for.
 */
package com.ls.bs.android.xiexlscar;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
	final DesktopAct activity;
	DismissListener(DesktopAct activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog,int which) {
		dialog.dismiss();
	}
}
