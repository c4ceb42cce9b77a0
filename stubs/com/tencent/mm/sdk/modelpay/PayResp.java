// Stand-in for the WeChat SDK (com.tencent.mm.sdk.modelpay): WeChat's answer to a payment request.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
	public PayResp(int errCode) {
		this.errCode = errCode;
	}

	/** 5: payment. */
	@Override
	public int getType() {
		return 5;
	}
}
