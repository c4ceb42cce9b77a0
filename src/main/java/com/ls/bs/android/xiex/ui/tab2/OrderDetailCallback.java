/*
 * Stores the parsed order in CarControlAct.orderInfo only when the reply reports success. Any
 * other reply, or a network failure, hides the loading indicator and shows the message, leaving
 * orderInfo unchanged.
 */
package com.ls.bs.android.xiex.ui.tab2;

import com.ls.bs.android.xiex.vo.car.CarOrderInfoVO;
import com.ls.bs.lshttps.callback.HttpCallback;

/**
 * 车辆控制页的订单详情，控制指令需要其中的车牌号
 */
class OrderDetailCallback extends HttpCallback {

	final CarControlAct activity;

	OrderDetailCallback(CarControlAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.dismissLoading();
		CarOrderInfoVO vo = CarOrderInfoVO.putJson(content);
		if (vo.isSuccess()) {
			activity.orderInfo = vo;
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
