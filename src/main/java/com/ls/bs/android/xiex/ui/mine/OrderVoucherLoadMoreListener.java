package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.pulltorefresh.library.PullLoadListener;

class OrderVoucherLoadMoreListener implements PullLoadListener {

	final OrderVoucherAct activity;

	OrderVoucherLoadMoreListener(OrderVoucherAct activity) {
		this.activity = activity;
	}

	@Override
	public void onPullUp() {
		// 不加载更多
	}
}
