/*
 * Starts a UnionPay payment from the transaction number in msg.obj, or shows an error dialog when
 * it is null or empty. Before launching, it saves the amount and the incoming order number under
 * wxmoney and AppNo. onActivityResult builds the completion screen's extras from those keys when
 * the payment returns.
 */
package com.ls.bs.android.lsaicar.wxapi;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

class UnionPayHandler extends Handler {

	final WXPayEntryActivity activity;

	UnionPayHandler(WXPayEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.dismissLoading();
		if (null == msg.obj || ((String) msg.obj).length() == 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle("错误提示");
			builder.setMessage("网络连接失败,请重试!");
			builder.setNegativeButton("确定", new DialogDismissListener(UnionPayHandler.this));
			builder.create().show();

		} else {
			String tn = msg.obj.toString();
			
			//银联支付，支付成功以后跳转到支付完成页面，在那里获取支付完成之前界面传递过来的数据
			if (activity.isRecharge) {
				PrefsHelper.getInstance(activity).putValue(
					"wxmoney", activity.amountEdit.getText().toString());
			} else {
				PrefsHelper.getInstance(activity).putValue(
					"wxmoney", activity.feeText.getText().toString());
			}

			if (!StringHelper.isBlank(activity.getIntent().getStringExtra("appNO"))) {
				PrefsHelper.getInstance(activity).putValue(
					"AppNo", activity.getIntent().getStringExtra("appNO"));
			}
			
			// unionPayMode is passed as the environment mode; the outcome is read back in
			// onActivityResult from the pay_result extra.
			UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null,
				tn, activity.unionPayMode);
		}
	}
}
