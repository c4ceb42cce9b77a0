/*
 * Handles the reply to an invoice submission. The loading indicator is dismissed in every case,
 * and on success the reply's header is parsed into a base value object whose server message is
 * shown as a toast.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.android.xiex.vo.BaseVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class MyBillPrintInfoResponseCallback extends HttpCallback {

	final MyBillPrintInfoAct activity;

	MyBillPrintInfoResponseCallback(MyBillPrintInfoAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String message) {

		activity.dismissLoading();

		BaseVO vo = new BaseVO();

		BaseVO.initoBJECTHead(vo, message);

		// Only a successful result closes the screen; a failed result leaves the form open so it
		// can be sent again.
		if (vo.isSuccess()) {

			activity.showToast(vo.rtnMsg);
			activity.finish();
		} else {

			activity.showToast(vo.rtnMsg);
		}

	}

	@Override
	public void onFailure(int statusCode, String RTCD, Throwable error) {

		// A transport failure shows no message and only hides the indicator.
		activity.dismissLoading();
	}
}
