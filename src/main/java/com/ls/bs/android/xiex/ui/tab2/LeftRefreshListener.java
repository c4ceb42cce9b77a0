/*
 * Pulling down the hourly list calls requestCars(false), so LeftCarSearchCallback clears the list
 * before adding the fetched cars.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.widget.ListView;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

// 下拉刷新：重新查询第一页
class LeftRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	final TabSelectCarAct.LeftFragment fragment;

	LeftRefreshListener(TabSelectCarAct.LeftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.requestCars(false);
	}
}
