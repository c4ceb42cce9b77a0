/*
 * Confirm button of the pending-order dialog: opens the detail screen for the order's app number
 * and finishes the rental activity.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.content.DialogInterface;

import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.vo.order.TimeOrderVO;

class PayConfirmClickListener implements DialogInterface.OnClickListener {
	private final TimeOrderVO order;

	final TimeOrderCallback callback;

	PayConfirmClickListener(TimeOrderCallback callback, TimeOrderVO order) {
		this.callback = callback;
		this.order = order;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 进入订单详情
		ActivityNavigator.startCarOrderDetailAct(callback.activity, order.getAppNo());
		callback.activity.finish();
	}

}
