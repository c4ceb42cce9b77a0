/*
 * Turns the recharge HTTP reply into rechargeHandler messages. A reply that passes isSuccess goes
 * out as what 5 carrying the parsed WXRechargeVO; a refused reply sends what 1 with rtnMsg, and a
 * request failure sends what 1 with the 404 error text.
 */
package com.ls.bs.android.lsaicar.wxapi;

import com.selmenix.android_new_energy_car.domain.WXRechargeVO;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.lshttps.callback.HttpCallback;

class RechargeResultCallback extends HttpCallback {
	final WXPayEntryActivity activity;

	RechargeResultCallback(WXPayEntryActivity activity){
		this.activity=activity;
	}
	@Override
	public void onSuccess(int tag, String t) {
		WXRechargeVO vo = WXRechargeVO.putJson(t);
		if (vo.isSuccess()) {
			activity.rechargeHandler.obtainMessage(5, vo).sendToTarget();
		} else {
			activity.rechargeHandler.obtainMessage(1, vo.rtnMsg).sendToTarget();
		}
	}
	@Override
	public void onFailure(int tag, String strMsg,
						 Throwable t) {
		activity.rechargeHandler.obtainMessage(1,
				activity.getString(StringRes.txt_404_error)).sendToTarget();
	}
}
