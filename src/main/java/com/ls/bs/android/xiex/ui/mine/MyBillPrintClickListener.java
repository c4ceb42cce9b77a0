/*
 * Click listener that holds MyBillPrintAct and has an empty onClick.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

class MyBillPrintClickListener implements View.OnClickListener {

	final MyBillPrintAct activity;
	
	MyBillPrintClickListener(MyBillPrintAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
	}

}
