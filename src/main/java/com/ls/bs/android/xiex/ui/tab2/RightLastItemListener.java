/*
 * Calls requestCars(true) when the last row shows, so RightCarSearchCallback appends rather than
 * clears.
 */
package com.ls.bs.android.xiex.ui.tab2;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

// 滑到底部：加载下一页
class RightLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {

	final TabSelectCarAct.RightFragment fragment;

	RightLastItemListener(TabSelectCarAct.RightFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLastItemVisible() {
		fragment.requestCars(true);
	}
}
