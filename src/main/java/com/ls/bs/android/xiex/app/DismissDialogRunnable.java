/*
 * Runnable that dismisses and cancels the activity's promptDialog, and does nothing when that
 * dialog is null or not showing.
 */
package com.ls.bs.android.xiex.app;

class DismissDialogRunnable implements Runnable {

	// activity
	final BaseAct activity;

	DismissDialogRunnable(BaseAct baseAct) {
		this.activity = baseAct;
	}

	@Override
	public void run() {
		if (this.activity.promptDialog != null
				&& this.activity.promptDialog.isShowing()) {
			this.activity.promptDialog.dismiss();
			this.activity.promptDialog.cancel();
		}
	}
}
