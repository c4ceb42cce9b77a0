/*
 * Connects the list's refresh and load-more gestures to SpendRecordlActivity.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.privivio.view.OnRefreshListener;

class RecordListListener implements OnRefreshListener {

	final SpendRecordlActivity activity;

	RecordListListener(SpendRecordlActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.refresh();
	}

	@Override
	public void onLoadMore() {
		// If the list is empty there is no last record to take a time from, so load-more does
		// nothing until a first page has arrived.
		if (activity.records.size() > 0) {
			// 以最后一条记录的交易时间加载更多
			activity.loadMore(activity.records.get(activity.records.size() - 1).getTransactionCreateTime());
		}
	}

}
