/*
 * Acts as both the refresh listener and the delayed task: onRefresh posts this object, and run
 * ends the refresh on the activity's listView.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.os.Handler;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

/**
 * 价格表的下拉刷新：更新刷新时间标签，1.5 秒后收起刷新头（价格表没有可重新加载的数据）
 */
class TimePriceRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView>, Runnable {

	final TimePriceListAct activity;

	TimePriceRefreshListener(TimePriceListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// new Handler() binds to the calling thread's looper, so run later executes on the same
		// thread that delivered the refresh callback.
		new Handler().postDelayed(this, 1500);
	}

	@Override
	public void run() {
		activity.listView.onRefreshComplete();
	}
}
