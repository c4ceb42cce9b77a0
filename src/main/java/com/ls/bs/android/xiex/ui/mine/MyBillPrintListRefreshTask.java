/*
 * Delayed load-more step for the orders-to-invoice list: it ends the refresh animation, then calls
 * loadInvoices(true) on the activity reached through the listener.
 */
package com.ls.bs.android.xiex.ui.mine;

class MyBillPrintListRefreshTask implements Runnable {

	final MyBillPrintListRefreshListener listener;

	MyBillPrintListRefreshTask(
			MyBillPrintListRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.refreshListView.onRefreshComplete();

		listener.activity.loadInvoices(true);
	}
}
