/*
 * Handles payment result messages on the activity's thread. Message 1 carries a raw result string
 * that PayResult parses, and its status chooses between a success navigation and a toast. Message
 * 2 shows a check result in a toast. The success path reads the activity's recharge flag, amount
 * field and order number, so the activity's views must be bound before a message arrives.
 */
package com.ls.bs.android.lsaicar.wxapi;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.selmenix.android_new_energy_car.domain.PayResult;
import com.ls.bs.android.xiex.ui.mine.PayEndActivity;

class PayResultHandler extends Handler{

	final WXPayEntryActivity activity;

	PayResultHandler(WXPayEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: {
			PayResult payResult = new PayResult((String) msg.obj);

			// 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
			String resultInfo = payResult.getResult();
			String resultStatus = payResult.getResultStatus();

			// 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
			if (TextUtils.equals(resultStatus, "9000")) {
				// In recharge mode the typed amount and the flag "1009" go to the completion
				// screen, matching the ext_comeFrom value initServices stores for recharges;
				// otherwise goToPayEnd uses the fee text.
				if (activity.isRecharge) {
					Intent intent = new Intent(activity, PayEndActivity.class);
					intent.putExtra("money", "" + activity.amountEdit.getText().toString());
					intent.putExtra("appNO", activity.appNo);
					intent.putExtra("flag", "1009");
					activity.startActivityWithAnim(intent);
					activity.finish();
				} else {
					Toast.makeText(activity, "支付成功",
						Toast.LENGTH_SHORT).show();
					activity.goToPayEnd();
				}
			} else {
				// 判断resultStatus 为非“9000”则代表可能支付失败
				// “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
				if (TextUtils.equals(resultStatus, "8000")) {
					Toast.makeText(activity, "支付结果确认中",
						Toast.LENGTH_SHORT).show();

				} else {
					// 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
					Toast.makeText(activity, "支付失败",
						Toast.LENGTH_SHORT).show();

				}
			}
			break;
		}
		case 2: {
			Toast.makeText(activity, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT)
				.show();
			break;
		}
		default:
			break;
		}
	}
}
