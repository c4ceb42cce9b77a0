/*
 * Dispatches results for PayEndActivity by message code. Codes 1000 and 2000 pass the order result
 * to handleOrderResult, and 1002 scans an order list for the appNO given in the intent. Code 1003
 * stores the wallet in the application.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.OrderInfo;
import com.selmenix.android_new_energy_car.domain.OrderResultInfo;
import com.ls.bs.android.xiex.ui.tab3.ChargeOrderDetailsActivity;
import com.ls.bs.android.xiex.ui.tab3.ChargeScheduleActivity;
import com.ls.bs.android.xiex.vo.AccountWalletListVO;

class PayEndHandler extends Handler {

	final PayEndActivity activity;

	PayEndHandler(PayEndActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1000: {
				OrderResultInfo info = (OrderResultInfo) msg.obj;
				activity.handleOrderResult("", info);
				break;
			}
			// Code 1002 matches the what value that PayEndRunnable passes to quryOrderList.
			case 1002: {
				OrderResultInfo info = (OrderResultInfo) msg.obj;
				String aty = activity.getIntent().getStringExtra("appNO");
				// Only type "02" orders are examined. A status 1 order ends the scan whether or
				// not it matches, while status 2 and 3 orders let the loop continue.
				for (OrderInfo orderInfo : info.getQueryList()) {
					if ("02".equals(orderInfo.getOrderType())) {
						if ("1".equals(orderInfo.getStatus())) {
							// Each branch acts only when the intent's appNO is non-null and equals
							// the order's number. Status 1 leads to charge order details; statuses
							// 2 and 3 lead to the charge schedule with flag "01" or "02"
							// respectively.
							if (aty != null && aty.equals(orderInfo.getAppNo())) {
								Intent intent = new Intent(activity, ChargeOrderDetailsActivity.class);
								intent.putExtra("appNo", orderInfo.getAppNo());
								activity.startActivityWithAnim(intent);
								activity.finish();
							}
							// 遇到状态为1的订单后不再遍历
							break;
						} else if ("2".equals(orderInfo.getStatus())) {
							if (aty != null && aty.equals(orderInfo.getAppNo())) {
								Intent intent = new Intent(activity, ChargeScheduleActivity.class);
								intent.putExtra("appNo", aty + "");
								intent.putExtra("flag", "01");
								activity.startActivity(intent);
								activity.finish();
							}
						} else if ("3".equals(orderInfo.getStatus())) {
							if (aty != null && aty.equals(orderInfo.getAppNo())) {
								Intent intent = new Intent(activity, ChargeScheduleActivity.class);
								intent.putExtra("appNo", aty + "");
								intent.putExtra("flag", "02");
								activity.startActivity(intent);
								activity.finish();
							}
						}
					}
				}
				break;
			}
			case 1003: {
				AccountWalletListVO wallet = (AccountWalletListVO) msg.obj;
				activity.app.setAccountWallet(wallet);
				break;
			}
			case 2000: {
				OrderResultInfo info = (OrderResultInfo) msg.obj;
				activity.handleOrderResult("", info);
				break;
			}
		}
	}
}
