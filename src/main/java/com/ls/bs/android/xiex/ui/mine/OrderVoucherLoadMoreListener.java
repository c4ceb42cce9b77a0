/*
 * Last-item listener for the voucher list. Reaching the bottom sends no request and changes no
 * state.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

class OrderVoucherLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {

	final OrderVoucherAct activity;

	OrderVoucherLoadMoreListener(OrderVoucherAct activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		// 不加载更多
	}
}
