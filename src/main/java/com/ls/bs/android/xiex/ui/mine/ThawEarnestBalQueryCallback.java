/*
 * Shows the queried deposit balance, with the yuan suffix, in the activity's earnestText. When the
 * server reports failure it toasts rtnMsg instead, and a transport failure shows a fixed error
 * string. It never dismisses the loading dialog.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.vo.order.ThawEarnestVO;
import com.ls.bs.lshttps.callback.HttpCallback;

/**
 * 显示查询到的保证金余额。
 */
class ThawEarnestBalQueryCallback extends HttpCallback {
	final ThawEarnestBalListAct activity;

	ThawEarnestBalQueryCallback(ThawEarnestBalListAct ac) {
		this.activity = ac;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		ThawEarnestVO vo = ThawEarnestVO.putJson(content);
		if (vo.isSuccess()) {
			activity.earnestText.setText(vo.getEarnestBal() + activity.getString(StringRes.txt_yuan_y));
		} else {
			activity.showToast(vo.rtnMsg);
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		activity.showToast(activity.getString(StringRes.txt_404_error));
	}
}
