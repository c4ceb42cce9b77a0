/*
 * Adapts HttpCallback to simpler callbacks that receive only strings.
 */
package com.ls.bs.android.xiex.ui.tab2;

import com.ls.bs.lshttps.callback.HttpCallback;

/**
 * 请求回调：创建时即请求开始，成功/失败只传回内容
 */
abstract class HttpRequestHandler extends HttpCallback {

	/**
	 * onStart runs inside this constructor, before a subclass's own fields are initialized, so
	 * onStart implementations cannot rely on them.
	 */
	HttpRequestHandler() {
		onStart();
	}

	public abstract void onStart();

	public abstract void onSuccess(String value);

	public abstract void onFailure(String errorMsg);

	/**
	 * Status codes and the Throwable are dropped here, so subclasses see only the content strings.
	 */
	@Override
	public void onSuccess(int statusCode, String content) {
		onSuccess(content);
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		onFailure(content);
	}
}
