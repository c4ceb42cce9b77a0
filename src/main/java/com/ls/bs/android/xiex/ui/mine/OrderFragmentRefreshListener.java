package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.ls.bs.pulltorefresh.library.Mode;
import com.ls.bs.pulltorefresh.library.PullRefreshListener;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

class OrderFragmentRefreshListener implements PullRefreshListener<ListView> {

	final OrderFragmentAct activity;

	OrderFragmentRefreshListener(OrderFragmentAct activity) {
		this.activity = activity;
	}

	@Override
	public void onPullToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		// Update the LastUpdatedLabel
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		if (refreshView.getCurrentMode() == Mode.PULL_FROM_END) {
			new Handler().postDelayed(new OrderFragmentDelayedRefresh(this), 500);
		} else {
			activity.pageNum = 1;
			activity.queryOrders(false);
		}
	}
}
