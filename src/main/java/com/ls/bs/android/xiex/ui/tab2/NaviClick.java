/*
 * The checks run in order. A car whose rent type is 01 is refused with a toast before login is
 * even checked. A user is blocked only when the car's lease flag is 1 and its directional flag is
 * not 1. Otherwise DayOrderInfoAct opens with the car and its model name.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

/**
 * 车辆页的日租按钮：只支持时租的车辆不能日租，未登录先登录，认证在提交日租订单时检查
 */
class NaviClick implements View.OnClickListener {

	final SelectCarMapAct activity;

	NaviClick(SelectCarMapAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if ("01".equals(activity.currentCar.getRentType())) {
			activity.showToast("该车辆不支持日租");
		} else if (activity.app.getUserInfo() == null) {
			ActivityNavigator.startLoginAct(activity);
		} else if ("1".equals(activity.currentCar.getLeaseFlag()) && !"1".equals(activity.currentCar.getDirectionalFlag())) {
			activity.showToast("定向租赁用户，不允许租赁所选车辆");
		} else {
			ActivityNavigator.startDayOrderInfoAct(activity, activity.currentCar, activity.currentCar.getModelName());
		}
	}
}
