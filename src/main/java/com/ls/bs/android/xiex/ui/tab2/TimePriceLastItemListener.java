/*
 * onLastItemVisible is empty, so reaching the end of the price list sends no request and changes
 * nothing.
 */
package com.ls.bs.android.xiex.ui.tab2;

// 价格表不分页，滑到底部不加载
class TimePriceLastItemListener implements com.ls.bs.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {

	final TimePriceListAct activity;

	TimePriceLastItemListener(TimePriceListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
	}
}
