/*
 * Handles the current-order query made after a payment. It sends the user to the matching car
 * screen, then closes PayEndActivity.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.vo.car.GetNowOrderVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class PayEndCallback extends HttpCallback {

	final PayEndActivity activity;

	PayEndCallback(PayEndActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.dismissLoading();
		GetNowOrderVO vo = GetNowOrderVO.putJson(content);
		if (vo.isSuccess()) {
			// Status "1" opens order details. Status "2" or "3" opens car control, but only when
			// the undo flag is anything other than "0", including null.
			if ("1".equals(vo.getStatus())) {
				ActivityNavigator.startCarOrderDetailAct(activity, vo.getAppNo());
			} else if (!"0".equals(vo.getExistsUndoAppFlag())) {
				if ("2".equals(vo.getStatus()) || "3".equals(vo.getStatus())) {
					ActivityNavigator.startCarControlAct(activity, vo.getAppNo(), vo.getRtLat(), vo.getRtLon());
				}
			}
		} else {
			activity.showToast(vo.rtnMsg);
		}
		// Runs after any parsed reply, whether or not it reports success. onFailure only toasts
		// and leaves the activity open.
		activity.finish();
	}

	@Override
	public void onFailure(int statusCode, String error, Throwable t) {
		activity.dismissLoading();
		activity.showToast(error);
	}

}
