/*
 * Performs one Alipay payment for orderInfo and posts the returned result string to the activity's
 * payResultHandler as message what 1, so the outcome is handled on that handler's thread.
 */
package com.ls.bs.android.lsaicar.wxapi;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayRunnable implements Runnable {
	final WXPayEntryActivity activity;
	private final String orderInfo;
	PayRunnable(WXPayEntryActivity wxPayEntryActivity, String orderInfo) {
		activity=wxPayEntryActivity;
		this.orderInfo=orderInfo;
	}

	@Override
	public void run() {
		PayTask alipay = new PayTask(activity);
		// 调用支付接口
		String result = alipay.pay(orderInfo, true);
		
		Message msg = new Message();
		msg.what = 1;
		msg.obj = result;
		activity.payResultHandler.sendMessage(msg);
	}
}
