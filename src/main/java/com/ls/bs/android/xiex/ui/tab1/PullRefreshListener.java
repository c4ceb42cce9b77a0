/*
 * On pull-to-refresh of the news list, sets the current date and time as the last-updated label
 * and posts RefreshDelayTask to run 1500 ms later to end the refresh; no news data is reloaded
 * here.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.os.Handler;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

// 下拉刷新
class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final NewsListAct activity;

	PullRefreshListener(NewsListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// The refresh indicator stays visible for the 1500 ms delay before the task completes it.
		new Handler().postDelayed(new RefreshDelayTask(this), 1500);
	}

}
