/*
 * Handles the thaw request reply by parsing only the common head into a BaseVO.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.vo.BaseVO;
import com.ls.bs.lshttps.callback.HttpCallback;

/**
 * 解冻申请的应答：提示服务端信息，受理后清空金额并刷新余额和申请列表。
 */
class ThawEarnestBalThawCallback extends HttpCallback {
	final ThawEarnestBalListAct activity;

	ThawEarnestBalThawCallback(ThawEarnestBalListAct ac) {
		this.activity = ac;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.dismissLoading();
		BaseVO vo = new BaseVO();
		BaseVO.initoBJECTHead(vo, content);
		// rtnMsg is toasted whether or not the request succeeded.
		activity.showToast(vo.rtnMsg);
		if (vo.isSuccess()) {
			activity.thawEdit.setText("");
			// On success the amount field is cleared, and loadEarnests refreshes both the balance
			// and the list, showing the loading dialog again.
			activity.loadEarnests();
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		activity.dismissLoading();
		activity.showToast(activity.getString(StringRes.txt_404_error));
	}
}
