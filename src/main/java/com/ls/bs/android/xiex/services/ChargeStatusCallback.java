/*
 * Handles each charge-progress reply for AppService and decides whether polling continues, by
 * posting message 1002 again with a 15 second delay.
 */
package com.ls.bs.android.xiex.services;

import com.selmenix.android_new_energy_car.domain.ChargeProgressInfo;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.lshttps.callback.HttpCallback;

class ChargeStatusCallback extends HttpCallback {
	final AppService service;

	ChargeStatusCallback(AppService service) {
		this.service = service;
	}

	/*
	 * @see com.ls.bs.lshttps.callback.HttpCallback#onFailure(int,java.lang.String,java.lang.Throwable)
	 */
	@Override
	public void onFailure(int responseCode, String responseMsg, Throwable tr) {
		// A failed request retries after the same 15 seconds, so network errors do not end the
		// loop.
		service.handler.sendEmptyMessageDelayed(1002, 15 * 1000);
	}

	/*
	 * @see com.ls.bs.lshttps.callback.HttpCallback#onSuccess(int,java.lang.String)
	 */
	@Override
	public void onSuccess(int status, String content) {
		ChargeProgressInfo info = ChargeProgressInfo.putJson(content);
		// If the parsed reply is unsuccessful, nothing is posted and polling stops. A successful
		// reply is broadcast, and polling continues only while the status is "01" or "02".
		if (info.isSuccess()) {
			ActivityNavigator.sendChargeProgressBroadcast(service.getApplicationContext(), info);
			if ("01".equals(info.getChargeStatus())
					|| "02".equals(info.getChargeStatus())) {
				service.handler.sendEmptyMessageDelayed(1002, 15 * 1000);
			}
		}
	}
}
