/*
 * Listener for the last message becoming visible that does nothing, so scrolling to the end of the
 * message list loads no more entries.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

class MyMessageListNoopRefreshListener implements
		PullToRefreshBase.OnLastItemVisibleListener {

	final MyMessageListAct activity;

	MyMessageListNoopRefreshListener(MyMessageListAct activity) {

		this.activity = activity;

	}

	@Override
	public void onLastItemVisible() {

	}
}
