/*
 * Stand-in for the WeChat SDK (com.tencent.mm.sdk.openapi.IWXAPI). WeChat is not installed on this host:
 * registerApp fails and getWXAppSupportAPI is 0. A payment request sent anyway is answered the way WeChat
 * answers one the user cancels (errCode -2, nothing paid): WeChat starts the app's
 * <package>.wxapi.WXPayEntryActivity with the answer, and handleIntent there hands it to onResp.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class IWXAPI {
	private static final String EXTRA_PAY_ERR_CODE = "stub.wxapi.pay_err_code";
	private final Context context;

	IWXAPI(Context context) {
		this.context = context;
	}

	public boolean registerApp(String appId) {
		return false;
	}

	public int getWXAppSupportAPI() {
		return 0;
	}

	public boolean sendReq(BaseReq req) {
		if (!(req instanceof PayReq)) {
			return false;
		}
		Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
				.putExtra(EXTRA_PAY_ERR_CODE, -2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(answer);
		return true;
	}

	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		if (intent == null || !intent.hasExtra(EXTRA_PAY_ERR_CODE)) {
			return false;
		}
		handler.onResp(new PayResp(intent.getIntExtra(EXTRA_PAY_ERR_CODE, -2)));
		return true;
	}
}
