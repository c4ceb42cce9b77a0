/*
 * Last-item-visible listener for the news list whose handler does nothing, so reaching the end of
 * the list loads no further items.
 */
package com.ls.bs.android.xiex.ui.tab1;

// 上拉加载为空
class EmptyRefreshListener implements com.ls.bs.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {
	final NewsListAct activity;

	EmptyRefreshListener(NewsListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onLastItemVisible() {
	}

}
