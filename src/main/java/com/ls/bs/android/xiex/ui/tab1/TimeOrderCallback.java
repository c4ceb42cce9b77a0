/*
 * Handles the order-creation response for the rental screen, according to its undone-order flag.
 * With flag "0" and pay status "01", it opens the payment screen with the order number and amount
 * and closes this screen. With flag "0" and any other pay status, it shows the message and queries
 * the order status again. Flag "1" shows a dialog to cancel or view the pending order. Any other
 * flag only shows the message.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.content.Intent;

import com.ls.bs.android.lsaicar.wxapi.WXPayEntryActivity;
import com.ls.bs.android.xiex.R;
import com.ls.bs.android.xiex.vo.order.TimeOrderVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class TimeOrderCallback extends HttpCallback {
	final NowRenlCarAct activity;

	TimeOrderCallback(NowRenlCarAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String orderInfo) {
		activity.dismissLoading();
		TimeOrderVO vo = TimeOrderVO.putJsonArr(orderInfo);

		// The flags are compared as strings, so a null flag falls through to the last branch.
		if ("0".equals(vo.getExistsUndoAppFlag())) {
			// 无待支付
			if ("01".equals(vo.getPayStatus())) {
				// 支付

				Intent intent = new Intent(activity, WXPayEntryActivity.class);
				intent.putExtra("appNO", vo.getAppNo());
				// The amount is passed as a string made from getPayMoney.
				intent.putExtra("money", "" + vo.getPayMoney());
				intent.putExtra("flag", "10002");
				intent.putExtra("show", true);
				activity.startActivityWithAnim(intent);
				activity.finish();

			} else {
				// 已经支付过
				activity.showToast("" + vo.rtnMsg);
				activity.queryOrderStatus();
			}

		} else if ("1".equals(vo.getExistsUndoAppFlag())) {
			// 有待支付
			activity.showListDialog(activity.getString(R.string.title_netword_no), vo.rtnMsg,
					new String[] { "取消", "查看订单" }, new DismissClickListener(this),
					new PayConfirmClickListener(this, vo));
		} else {
			activity.showToast("" + vo.rtnMsg);
			return;
		}

	}

	@Override
	public void onFailure(int statusCode, String rtnMsg, Throwable throwable) {
		activity.dismissLoading();
		activity.showToast(rtnMsg);
	}
}
