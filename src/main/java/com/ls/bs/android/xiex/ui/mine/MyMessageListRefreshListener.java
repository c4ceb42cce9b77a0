/*
 * Handles pull-to-refresh on the message list the same way in both directions. It sets the
 * last-updated label to the current date and time, and 1500 ms later a task closes the refresh
 * animation. No messages are reloaded here.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

class MyMessageListRefreshListener implements
		PullToRefreshBase.OnRefreshListener<ListView> {

	final MyMessageListAct activity;

	MyMessageListRefreshListener(MyMessageListAct activity) {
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
		// The delay is three times that of the invoice screens; a Handler created here runs the
		// task on this thread's looper.
		new Handler().postDelayed(new MyMessageListRefreshTask(this), 1500);

	}
}
