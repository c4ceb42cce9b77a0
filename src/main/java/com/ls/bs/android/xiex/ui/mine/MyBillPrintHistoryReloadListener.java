/*
 * Asks the invoice history activity to load more invoices, passing true, whenever the list scrolls
 * so that its last item becomes visible, giving paging without a pull gesture.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

class MyBillPrintHistoryReloadListener implements
		PullToRefreshBase.OnLastItemVisibleListener {

	final MyBillPrintHistoryListAct activity;

	MyBillPrintHistoryReloadListener(MyBillPrintHistoryListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		activity.loadInvoices(true);
	}
}
