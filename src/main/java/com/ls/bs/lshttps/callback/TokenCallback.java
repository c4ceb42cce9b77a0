package com.ls.bs.lshttps.callback;

/**
 * token 刷新结果：10000 已刷新（token 为 "token&&refreshToken"），30000 已失效
 */
public interface TokenCallback {
	void onTokenDone(int statusCode, String token);
}
