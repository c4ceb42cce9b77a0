package com.ls.bs.android.xiexlscar;

import com.selmenix.android_new_energy_car.domain.NewOpenInfo;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.lshttps.callback.HttpCallback;

/**
 * 资讯查询结果：打开资讯页面
 */
class InfoTypeCallback extends HttpCallback {
	final TabDesktopAct activity;

	InfoTypeCallback(TabDesktopAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.dismissLoading();
		NewOpenInfo info = NewOpenInfo.putJson(content);
		if (info.isSuccess()) {
			ActivityNavigator.startUrlAct(activity, info.getTitle(), info.getContentUrl());
		} else {
			activity.showToast(info.rtnMsg);
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		activity.dismissLoading();
	}
}
