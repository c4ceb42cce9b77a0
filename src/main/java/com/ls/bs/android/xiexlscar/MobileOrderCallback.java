package com.ls.bs.android.xiexlscar;

import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.vo.car.GetNowOrderVO;
import com.ls.bs.lshttps.callback.HttpCallback;

/**
 * 当前租车订单查询结果：有进行中的订单则打开订单详情
 */
class MobileOrderCallback extends HttpCallback {
	final TabDesktopAct activity;

	MobileOrderCallback(TabDesktopAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.dismissLoading();
		GetNowOrderVO vo = GetNowOrderVO.putJson(content);
		if (!vo.isSuccess()) {
			activity.showToast(vo.rtnMsg);
		} else if (!"0".equals(vo.getExistsUndoAppFlag()) && vo.getAppNo() != null && vo.getAppNo().length() > 0) {
			ActivityNavigator.startCarOrderDetailAct(activity, vo.getAppNo());
		} else {
			activity.showToast("暂无租车订单");
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		activity.dismissLoading();
		activity.showToast(content);
	}
}
