/*
 * Receives service replies on the main thread and routes them into the activity by message code: 0
 * is a recharge order whose params go to the Alipay thread, 6 a recharge order whose tn is
 * forwarded to unionPayHandler, 1 an error string, 3 a balance, 4 a prepay verification and 5
 * WeChat order data. These codes must match the ones the activity passes to PayService, QryService
 * and UploadServices.
 */
package com.ls.bs.android.lsaicar.wxapi;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.AcctBalance;
import com.selmenix.android_new_energy_car.domain.PrepayOrder;
import com.selmenix.android_new_energy_car.domain.Recharge;
import com.selmenix.android_new_energy_car.domain.WXRechargeVO;

class RechargeHandler extends Handler{

	final WXPayEntryActivity activity;

	RechargeHandler(WXPayEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:{
			//提交充值订单成功
			Recharge recharge = (Recharge)msg.obj;
			activity.submitRecharge(recharge);
			break;
		}
		case 1:{
			//出错了
			activity.dismissLoading();
			String errStr = (String)msg.obj;
			activity.showPromptDialog("提示",errStr,null);
			break;
		}
		case 3:
			//查询账户余额成功
			AcctBalance bal = (AcctBalance)msg.obj;
			activity.updateBalance(bal);
			break;
		case 4:
			//提交订单成功
			PrepayOrder prepayOrder = (PrepayOrder)msg.obj;
			String payType = prepayOrder.getVerifyFlag();

			// Only "01" moves on to payment, charged at the current fee text; any other verify
			// flag except "04", including null, ends in the generic failure toast.
			if("01".equals(payType)){
				//付款
				activity.startPay(activity.feeText.getText().toString());
			}else if("04".equals(payType)){
				//密码不正确
				activity.showToast("支付密码不正确");
			}else{
				//提交订单支付申请失败
				activity.showToast("提交订单支付申请失败");
			}
			break;
		case 6:
			//提交充值订单成功
			Recharge unionRecharge = (Recharge)msg.obj;
			String tn = unionRecharge.getTn();
			// Forwarding the tn as msg.obj lets UnionPayHandler treat a null or empty tn as a
			// network failure.
			Message message = activity.unionPayHandler.obtainMessage();
			message.obj = tn;
			activity.unionPayHandler.sendMessage(message);
			break;
		case 5:{
			//微信支付
			WXRechargeVO wxRechargeVO  = (WXRechargeVO)msg.obj;
			activity.payWithWechat(wxRechargeVO);
			break;
		}
		default:
			break;
		}
	}
}
