/*
 * Opens CarOrderDetailAct with an empty order number and ext_comeFrom set to backCar, then
 * finishes the prompt so it is removed from the back stack.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.content.Intent;
import android.view.View;

/**
 * “我要还车”：打开当前租车订单（按手机号查询）的还车页面
 */
class ReturnCarClickListener implements View.OnClickListener {

	final PromptActivity activity;

	ReturnCarClickListener(PromptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = CarOrderDetailAct.newIntent(activity, "");
		intent.putExtra("ext_comeFrom", "backCar");
		activity.startActivityWithAnim(intent);
		activity.finish();
	}
}
