/*
 * Sends the user from WXPayEntryActivity to an order detail screen, then closes the payment
 * screen. The activity's flag picks the target: "10001" opens the charging order detail with appNo
 * under "appNo", and any other value opens the car rental order detail with appNo under "ext_id".
 * When showMsg is set, app.refresh() runs before the move.
 */
package com.ls.bs.android.lsaicar.wxapi;

import android.content.Intent;
import android.view.View;

import com.ls.bs.android.xiex.ui.tab2.CarOrderDetailAct;
import com.ls.bs.android.xiex.ui.tab3.ChargeOrderDetailsActivity;

class OrderDetailClickListener implements View.OnClickListener {
	final WXPayEntryActivity activity;
	OrderDetailClickListener(WXPayEntryActivity activity1) {
		activity=activity1;
	}

	@Override
	public void onClick(View view) {
		if (activity.showMsg) {
			Intent intent = new Intent();

			activity.app.refresh();
			if (activity.flag.equals("10001")) {
				// 充电订单
				intent.setClass(activity, ChargeOrderDetailsActivity.class);
				intent.putExtra("appNo", activity.appNo);
			} else {
				// 租车订单
				intent.setClass(activity, CarOrderDetailAct.class);
				intent.putExtra("ext_id", activity.appNo);

			}

			activity.startActivityWithAnim(intent);
			// Finishing after the start removes the payment screen, so back does not return to it.
			activity.finish();
		} else {

			Intent intent = new Intent();
			if (activity.flag.equals("10001")) {
				// 充电订单
				intent.setClass(activity, ChargeOrderDetailsActivity.class);
				intent.putExtra("appNo", activity.appNo);
			} else {
				// 租车订单
				intent.setClass(activity, CarOrderDetailAct.class);
				intent.putExtra("ext_id", activity.appNo);
			}

			activity.startActivityWithAnim(intent);
			activity.finish();
		}

	}
}
