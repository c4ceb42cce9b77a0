/*
 * Loads more orders when the list's last item becomes visible, by calling queryOrders with true.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

class OrderFragmentLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {

	final OrderFragmentAct activity;

	OrderFragmentLoadMoreListener(OrderFragmentAct activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		activity.queryOrders(true);
	}
}
