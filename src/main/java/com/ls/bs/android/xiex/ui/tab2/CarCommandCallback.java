/*
 * Handles a car command reply by hiding loading and toasting the rtnMsg parsed from the common
 * head. The open animation plays only on success. A transport failure toasts the raw content
 * instead.
 */
package com.ls.bs.android.xiex.ui.tab2;

import com.ls.bs.android.xiex.vo.BaseVO;
import com.ls.bs.lshttps.callback.HttpCallback;

/**
 * 车辆控制指令（开门、锁车、鸣笛）的返回
 */
class CarCommandCallback extends HttpCallback {

	final CarControlAct activity;

	CarCommandCallback(CarControlAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.dismissLoading();
		BaseVO vo = new BaseVO();
		BaseVO.initoBJECTHead(vo, content);
		activity.showToast(vo.rtnMsg);
		if (vo.isSuccess()) {
			activity.showOpenAnimation();
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		activity.dismissLoading();
		activity.showToast(content);
	}
}
