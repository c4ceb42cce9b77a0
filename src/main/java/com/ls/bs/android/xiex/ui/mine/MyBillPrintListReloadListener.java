/*
 * Loads more orders, by calling loadInvoices(true), each time the last row of the
 * orders-to-invoice list becomes visible.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

class MyBillPrintListReloadListener implements
		PullToRefreshBase.OnLastItemVisibleListener {

	final MyBillPrintListAct activity;

	MyBillPrintListReloadListener(MyBillPrintListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		activity.loadInvoices(true);
	}
}
