/*
 * Pull-to-refresh listener for MsgActivity: a refresh shows the loading indicator, and a load-more
 * toasts the planSendTime of the last message.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.privivio.view.OnRefreshListener;

class MsgLoadMoreListener implements OnRefreshListener {

	MsgLoadMoreListener(MsgActivity activity) {
		this.activity = activity;
	}

	final MsgActivity activity;
	
	@Override
	public void onRefresh() {
		activity.showLoading();
	}

	@Override
	public void onLoadMore() {
		// With an empty list there is no last message, so nothing happens.
		if (activity.msgList.size() > 0) {
			// 以最后一条消息的发送时间加载更多
			activity.showToast(activity.msgList.get(activity.msgList.size() - 1).getPlanSendTime());
		}
	}

}
