/*
 * Passes a successful prepaid-amount reply to DayOrderInfoAct.showPrepAmt and shows the server
 * message otherwise. On a network failure it only hides the loading indicator, with no toast.
 */
package com.ls.bs.android.xiex.ui.tab2;

import com.ls.bs.android.xiex.vo.order.PrepAmtQryVO;
import com.ls.bs.lshttps.callback.HttpCallback;

/**
 * 日租预付费用查询的返回
 */
class PrepAmtQryCallback extends HttpCallback {

	final DayOrderInfoAct activity;

	PrepAmtQryCallback(DayOrderInfoAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.dismissLoading();
		PrepAmtQryVO vo = PrepAmtQryVO.putJson(content);
		if (vo.isSuccess()) {
			activity.showPrepAmt(vo);
		} else {
			activity.showToast(vo.rtnMsg);
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		activity.dismissLoading();
	}
}
