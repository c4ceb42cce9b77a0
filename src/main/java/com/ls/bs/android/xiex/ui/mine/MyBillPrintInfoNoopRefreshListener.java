/*
 * Listener for the last list item becoming visible whose callback does nothing, so reaching the
 * end of the details list triggers no further loading.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

class MyBillPrintInfoNoopRefreshListener implements
		PullToRefreshBase.OnLastItemVisibleListener {

	final MyBillPrintInfoAct activity;

	MyBillPrintInfoNoopRefreshListener(MyBillPrintInfoAct activity) {

		this.activity = activity;

	}

	@Override
	public void onLastItemVisible() {

	}
}
