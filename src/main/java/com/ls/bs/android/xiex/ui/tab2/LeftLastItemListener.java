/*
 * Calls requestCars(true) when the list's last row shows, so LeftCarSearchCallback appends the
 * next page instead of replacing the list.
 */
package com.ls.bs.android.xiex.ui.tab2;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

// 滑到底部：加载下一页
class LeftLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {

	final TabSelectCarAct.LeftFragment fragment;

	LeftLastItemListener(TabSelectCarAct.LeftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLastItemVisible() {
		fragment.requestCars(true);
	}
}
