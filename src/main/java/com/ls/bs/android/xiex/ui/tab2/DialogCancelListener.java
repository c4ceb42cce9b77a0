/*
 * Dismisses the dialog given at construction when clicked. The activity reference is stored but
 * never used here.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.app.Dialog;
import android.view.View;

/**
 * 还车确认框的取消
 */
class DialogCancelListener implements View.OnClickListener {

	final CarControlAct activity;
	private final Dialog dialog;

	DialogCancelListener(CarControlAct activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
