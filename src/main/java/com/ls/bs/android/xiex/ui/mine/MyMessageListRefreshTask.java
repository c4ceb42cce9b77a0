/*
 * Delayed task that only ends the pull-to-refresh animation on the message list, reaching the list
 * through the listener's activity.
 */
package com.ls.bs.android.xiex.ui.mine;

class MyMessageListRefreshTask implements Runnable {

	final MyMessageListRefreshListener listener;

	MyMessageListRefreshTask(MyMessageListRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.refreshListView.onRefreshComplete();
	}
}
