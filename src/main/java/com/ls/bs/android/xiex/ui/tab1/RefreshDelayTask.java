/*
 * Runnable posted by PullRefreshListener that marks the news list's pull-to-refresh as complete.
 */
package com.ls.bs.android.xiex.ui.tab1;

class RefreshDelayTask implements Runnable {
	final PullRefreshListener listener;

	RefreshDelayTask(PullRefreshListener listener) {
		this.listener = listener;
	}

	public void run() {
		listener.activity.listView.onRefreshComplete();
	}
}
