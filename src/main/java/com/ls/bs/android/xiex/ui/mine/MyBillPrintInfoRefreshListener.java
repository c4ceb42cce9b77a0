/*
 * Handles pull-to-refresh on the invoice details list without loading anything. It sets the
 * last-updated label to the current date and time, then schedules a task that ends the refresh
 * animation.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

class MyBillPrintInfoRefreshListener implements
		PullToRefreshBase.OnRefreshListener<ListView> {

	final MyBillPrintInfoAct activity;

	MyBillPrintInfoRefreshListener(MyBillPrintInfoAct activity) {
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

		// Both branches post the same task after 500 ms, so the pull direction changes nothing;
		// the delay keeps the animation on screen briefly before it is closed.
		if (refreshView.getCurrentMode() ==

		PullToRefreshBase.Mode.PULL_FROM_END) {
			// 上拉刷新

			new Handler().postDelayed(new MyBillPrintInfoRefreshTask(this), 500);

		} else {

			new Handler().postDelayed(new MyBillPrintInfoRefreshTask(this), 500);

		}

	}
}
