/*
 * Delayed task that only ends the pull-to-refresh animation on the invoice details list, reached
 * through the listener's activity; no data is loaded.
 */
package com.ls.bs.android.xiex.ui.mine;

class MyBillPrintInfoRefreshTask implements Runnable {

	final MyBillPrintInfoRefreshListener listener;

	MyBillPrintInfoRefreshTask(MyBillPrintInfoRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.refreshListView.onRefreshComplete();
	}
}
