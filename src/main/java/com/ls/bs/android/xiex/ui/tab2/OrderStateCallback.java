/*
 * Parses the current-order reply for DayOrderInfoAct. When the order qualifies, that screen is
 * replaced by CarControlAct for the order's number and return-point coordinates.
 */
package com.ls.bs.android.xiex.ui.tab2;

import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.vo.car.GetNowOrderVO;
import com.ls.bs.lshttps.callback.HttpCallback;

/**
 * 当前订单查询：已取车或用车中的订单进入车辆控制
 */
class OrderStateCallback extends HttpCallback {

	final DayOrderInfoAct activity;

	OrderStateCallback(DayOrderInfoAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.dismissLoading();
		GetNowOrderVO vo = GetNowOrderVO.putJson(content);
		if (vo.isSuccess()) {
			// Redirects only when the undone flag is not 0 and the status is 2 or 3. Any other
			// successful reply, such as status 1, leaves the order screen open without a message.
			if (!"0".equals(vo.getExistsUndoAppFlag())
					&& ("2".equals(vo.getStatus()) || "3".equals(vo.getStatus()))) {
				ActivityNavigator.startCarControlAct(activity, vo.getAppNo(), vo.getRtLat(), vo.getRtLon());
				activity.finish();
			}
		} else {
			activity.showToast(vo.rtnMsg);
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		activity.dismissLoading();
		activity.showToast(content);
	}
}
