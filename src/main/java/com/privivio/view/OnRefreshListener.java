/*
 * XListView calls onRefresh from its touch handling and onLoadMore from startLoadMore.
 */
package com.privivio.view;

/**
 * XListView 的回调：下拉松手后刷新，上拉或点击底部后加载更多。
 */
public interface OnRefreshListener {
	void onRefresh();

	void onLoadMore();
}
