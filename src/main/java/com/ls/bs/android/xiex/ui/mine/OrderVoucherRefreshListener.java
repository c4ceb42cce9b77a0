/*
 * Pull-to-refresh handler for the voucher list. It sets the last-updated label to the current
 * abbreviated date and time, then re-requests vouchers when the pull starts from the top.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

class OrderVoucherRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	final OrderVoucherAct activity;

	OrderVoucherRefreshListener(OrderVoucherAct activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		// Update the LastUpdatedLabel
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// A pull from the end fetches nothing. The indicator is closed after 500 ms so that it
		// does not keep spinning.
		if (refreshView.getCurrentMode() == Mode.PULL_FROM_END) {
			new Handler().postDelayed(new OrderVoucherDelayedRefresh(this), 500);
		} else {
			activity.requestVoucher();
		}
	}
}
