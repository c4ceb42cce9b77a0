/*
 * Resets the fragment's page index to 1 before requesting, so the replacing reply holds the first
 * page rather than the page the list had reached.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.widget.ListView;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

// 下拉刷新：重新查询第一页
class RightRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	final TabSelectCarAct.RightFragment fragment;

	RightRefreshListener(TabSelectCarAct.RightFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.setPageIndex(1);
		fragment.requestCars(false);
	}
}
