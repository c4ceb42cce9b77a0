/*
 * Posted by BaseGroupAct.showLoading, it builds a new non-cancelable loading dialog, stores it on
 * the activity for hideLoading and shows it.
 */
package com.ls.bs.android.xiex.app;

class GroupShowLoadingRunnable implements Runnable {

	// activity
	final BaseGroupAct activity;

	GroupShowLoadingRunnable(BaseGroupAct act) {
		this.activity = act;
	}

	@Override
	public void run() {
		this.activity.loadingDialog = BaseGroupAct.createLoadingDialog(this.activity,"");
		this.activity.loadingDialog.setCancelable(false);
		this.activity.loadingDialog.show();
	}
}
