/*
 * Click handler that passes the submit button's click to the invoice details activity's
 * submitInvoice method.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

class MyBillPrintInfoSubmitClickListener implements View.OnClickListener {

	final MyBillPrintInfoAct activity;

	MyBillPrintInfoSubmitClickListener(MyBillPrintInfoAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitInvoice();

	}
}
