/*
 * Handles the prepaid-amount query for the rental screen: loading is hidden in every case, and a
 * successfully parsed PrepAmtQryVO is passed to updateCharges; an unsuccessful response or a
 * failure shows nothing.
 */
package com.ls.bs.android.xiex.ui.tab1;

import com.ls.bs.android.xiex.vo.order.PrepAmtQryVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class PrepAmtQryCallback extends HttpCallback {
	final NowRenlCarAct activity;

	PrepAmtQryCallback(NowRenlCarAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String result) {
		activity.dismissLoading();
		PrepAmtQryVO vo = PrepAmtQryVO.putJson(result);
		if (vo.isSuccess()) {
			activity.updateCharges(vo);
		}
	}

	@Override
	public void onFailure(int statusCode, String error, Throwable throwable) {
		activity.dismissLoading();

	}

}
