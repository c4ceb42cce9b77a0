/*
 * Handles the current-order query for the rental screen. If the response reports an undone order
 * with status 2 or 3, it opens car control for that order's number and coordinates and closes this
 * screen. An unsuccessful response or a failure shows the returned message.
 */
package com.ls.bs.android.xiex.ui.tab1;

import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.vo.car.GetNowOrderVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class NowOrderCallback extends HttpCallback {
	final NowRenlCarAct activity;

	NowOrderCallback(NowRenlCarAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String nowOrderinfo) {
		activity.dismissLoading();
		GetNowOrderVO vo = GetNowOrderVO.putJson(nowOrderinfo);
		if (vo.isSuccess()) {
			// Any flag other than "0", including null, counts as an undone order; other statuses
			// leave the user on this screen.
			if (!"0".equals(vo.getExistsUndoAppFlag())) {
				if ("2".equals(vo.getStatus()) || "3".equals(vo.getStatus())) {
					// 进入车辆控制界面
					ActivityNavigator.startCarControlAct(activity,
							vo.getAppNo(), vo.getRtLat(), vo.getRtLon());
					activity.finish();
				}
			}
		} else {
			activity.showToast(vo.rtnMsg);
		}
	}

	@Override
	public void onFailure(int statusCode, String rtnMsg, Throwable throwable) {
		activity.dismissLoading();
		activity.showToast(rtnMsg);
	}

}
