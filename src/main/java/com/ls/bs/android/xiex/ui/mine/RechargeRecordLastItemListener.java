/*
 * Loads the next page of the activity's records whenever the list reports that its last item is
 * visible, by calling loadRecords with true.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

class RechargeRecordLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {

	final RechargeRecordActivity activity;

	RechargeRecordLastItemListener(RechargeRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
		activity.loadRecords(true);
	}

}
