package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.pulltorefresh.library.PullLoadListener;

class OrderFragmentLoadMoreListener implements PullLoadListener {

	final OrderFragmentAct activity;

	OrderFragmentLoadMoreListener(OrderFragmentAct activity) {
		this.activity = activity;
	}

	@Override
	public void onPullUp() {
		activity.queryOrders(true);
	}
}
