/*
 * Click handler whose onClick body is empty, so a view it is attached to does nothing when
 * clicked; it only keeps the activity reference.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

class MyBillPrintBlankClickListener implements View.OnClickListener {

	final MyBillPrintAct activity;

	MyBillPrintBlankClickListener(MyBillPrintAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

	}
}
