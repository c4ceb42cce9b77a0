// Stand-in for the WeChat SDK (com.tencent.mm.sdk.modelbase): WeChat's answer to a request.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
	/** 0 done, -1 error, -2 cancelled by the user. */
	public int errCode;

	public abstract int getType();
}
