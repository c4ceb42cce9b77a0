/*
 * Handles the unread-message HTTP reply for MyMessageListAct. Parsed entries are appended to the
 * activity's messages list, the empty view is shown or hidden by list size, and the adapter is
 * told to redraw.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.util.Log;
import android.view.View;

import com.ls.bs.android.xiex.vo.QryMyUnReadMsgListVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class MyMessageLoadCallback extends HttpCallback {

	final MyMessageListAct activity;

	MyMessageLoadCallback(MyMessageListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int resultCode, String resultMsg) {
		QryMyUnReadMsgListVO myUnReadMsgListVO = new QryMyUnReadMsgListVO();
		// Parsed entries are added to the existing list rather than replacing it. The same VO is
		// then checked for success, and a toast shows its message on failure.
		activity.messages.addAll(QryMyUnReadMsgListVO.setJsonPut(myUnReadMsgListVO, resultMsg));
		Log.e("", "mAdapterMsg.getCount " + activity.adapter.getCount());

		if (!myUnReadMsgListVO.isSuccess()) {
			activity.showToast(myUnReadMsgListVO.rtnMsg);
		}

		if (activity.messages.size() > 0) {
			activity.emptyView.setVisibility(View.GONE);
		} else {
			activity.emptyView.setVisibility(View.VISIBLE);
		}

		activity.adapter.notifyDataSetChanged();
		Log.e("", "getRefreshableView.getCount " + activity.refreshListView.getRefreshableView().getAdapter().getCount());
	}

	@Override
	public void onFailure(int statusCode, String error, Throwable t) {
		activity.showToast(error);
	}

}
