/*
 * Parses the submit reply with Gson into OrderSubmitResultInfo. A return code accepted by
 * RangeUtil.isInRange is passed on as message 3 with the result as obj; any other code shows its
 * return message.
 */
package com.ls.bs.android.xiex.ui.tab2;

import com.selmenix.android_new_energy_car.domain.OrderSubmitResultInfo;
import com.ls.bs.android.xiex.util.GsonUtils;
import com.ls.bs.android.xiex.util.RangeUtil;
import com.ls.bs.lshttps.callback.HttpCallback;

/**
 * 日租订单提交的返回，成功时交给 handler 的消息 3 处理
 */
class SubmitOrderCallback extends HttpCallback {

	final DayOrderInfoAct activity;

	SubmitOrderCallback(DayOrderInfoAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.dismissLoading();
		OrderSubmitResultInfo result = GsonUtils.fromJson(content, OrderSubmitResultInfo.class);
		// If parsing gives null, neither branch runs and only the loading indicator is hidden.
		if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
			activity.handler.obtainMessage(3, result).sendToTarget();
		} else if (result != null) {
			activity.showToast(result.getReturnMsg());
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		activity.dismissLoading();
		activity.showToast(content);
	}
}
