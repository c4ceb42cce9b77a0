/*
 * Delayed task that ends the voucher list's pull-to-refresh animation, reaching the activity
 * through the refresh listener's field.
 */
package com.ls.bs.android.xiex.ui.mine;

class OrderVoucherDelayedRefresh implements Runnable {

	final OrderVoucherRefreshListener listener;

	OrderVoucherDelayedRefresh(OrderVoucherRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.listView.onRefreshComplete();
	}
}
