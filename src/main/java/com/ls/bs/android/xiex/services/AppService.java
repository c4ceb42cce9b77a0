/*
 * Background service that polls the server for charge progress. onCreate schedules the first query
 * 15 seconds out through its handler, and ChargeStatusCallback posts the same delayed message
 * again after a failure or while charging is still under way. The phone and app number sent in
 * each query come from the binding intent.
 */
package com.ls.bs.android.xiex.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.ls.bs.android.xiex.common.Content;

import org.json.JSONException;
import org.json.JSONObject;

public class AppService extends Service {
	Handler handler = new AppServiceHandler(this);
	private String mobile;
	private String appNo;
	@Override
	public IBinder onBind(Intent intent) {
		if (intent != null) {
			mobile = intent.getStringExtra("phone");
			appNo = intent.getStringExtra("appNo");
		}
		// Returns no binder, so binding only delivers the phone and appNo extras; until a bind
		// arrives both fields are null.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.e("bs.AppService", "onCreate");
		handler.sendEmptyMessageDelayed(1002, 15 * 1000);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.e("bs.AppService", "onDestroy");
		// Dropping every pending message ends the polling loop, so a queued 1002 never reaches a
		// destroyed service.
		handler.removeCallbacksAndMessages(null);
	}

	final void queryChargeStatus() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("appNo", appNo);
			obj.put("mobile", mobile);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Content content = new Content();
		// The reply goes to ChargeStatusCallback, which decides whether the next poll is
		// scheduled.
		HttpServices
				.getInstance(getApplicationContext())
				.request(content.chargeProgressUrl, obj.toString(),
						new ChargeStatusCallback(this));
	}
}
