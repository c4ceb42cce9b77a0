/*
 * Opens a screen from the invoice menu based on the row position it was built with: row 0 goes to
 * the invoice history list, and every other row goes to the list of orders to invoice.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

class MyBillPrintMenuClickListener implements View.OnClickListener {

	final MyBillPrintMenuItemFactory menuItem;
	private final int position;

	MyBillPrintMenuClickListener(MyBillPrintMenuItemFactory menuItem,
			int position) {
		this.menuItem = menuItem;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (position == 0) {
			ActivityNavigator.startMyBillPrintHistoryListAct(menuItem.activity);
		} else {
			ActivityNavigator.startMyBillPrintListAct(menuItem.activity);
		}

	}
}
