/*
 * Handles pull-to-refresh on the list of orders to invoice. It stamps the current date and time as
 * the last-updated label, then either schedules loading more after a pull from the end or resets
 * paging and reloads straight away.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

class MyBillPrintListRefreshListener implements
		PullToRefreshBase.OnRefreshListener<ListView> {

	final MyBillPrintListAct activity;

	MyBillPrintListRefreshListener(MyBillPrintListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {

		String label = DateUtils.formatDateTime(activity
				.getApplicationContext(), System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);

		// 更新显示上一次刷新的时间
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

		// A pull from the end defers the work by 500 ms through a task that closes the refresh
		// animation before calling loadInvoices(true).
		if (refreshView.getCurrentMode() ==

		PullToRefreshBase.Mode.PULL_FROM_END) {
			// 上拉刷新

			new Handler()
					.postDelayed(new MyBillPrintListRefreshTask(this), 500);

		} else {
			// 加载最新数据
			activity.pageIndex = 1;

			// Runs right after pageIndex is set back to 1; unlike the load-more path, it passes
			// false.
			activity.loadInvoices(false);

		}

	}
}
