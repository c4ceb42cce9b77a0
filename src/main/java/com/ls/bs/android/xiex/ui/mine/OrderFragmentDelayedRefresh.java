/*
 * Delayed task that ends the order list's pull-to-refresh animation, reaching the activity through
 * the refresh listener's field.
 */
package com.ls.bs.android.xiex.ui.mine;

class OrderFragmentDelayedRefresh implements Runnable {

	final OrderFragmentRefreshListener listener;

	OrderFragmentDelayedRefresh(OrderFragmentRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.orderListView.onRefreshComplete();
	}
}
