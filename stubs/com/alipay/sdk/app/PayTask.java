// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask). No Alipay can pay on this host: every payment ends
// as one the user cancels (resultStatus 6001), nothing paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo, boolean showLoading) {
		return "resultStatus={6001};memo={用户取消};result={}";
	}
}
