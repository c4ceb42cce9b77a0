/*
 * Bridges the pull-to-refresh widget to RechargeRecordActivity.loadRecords, choosing between the
 * first page and the next page from the direction of the pull.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.widget.ListView;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉重新加载第一页，上拉加载下一页
 */
class RechargeRecordRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	final RechargeRecordActivity activity;

	RechargeRecordRefreshListener(RechargeRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// Passes true only for PULL_FROM_END, which is the same value the last-item listener
		// passes, so both routes share one next-page path.
		activity.loadRecords(refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END);
	}

}
