package com.ls.bs.lshttps.callback;

import android.os.Handler;
import android.os.Looper;

/**
 * 请求结果回调，onSuccess/onFailure 在主线程执行
 */
public abstract class HttpCallback {

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public abstract void onSuccess(int statusCode, String content);

	public abstract void onFailure(int statusCode, String content, Throwable error);

	public void onResponse(final int statusCode, final String content) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				onSuccess(statusCode, content);
			}
		});
	}

	public void postFailure(final int statusCode, final String content, final Throwable error) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				onFailure(statusCode, content, error);
			}
		});
	}
}
