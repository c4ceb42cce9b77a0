/*
 * Runs one HTTP request per exeuce() call on a new thread and hands the outcome back on the main
 * thread. A subclass supplies the request through getWebConnectInfo, parses the response text into
 * T in JsonToBean, and receives either the bean in onLoadSuccess or a message in onLoadFailure.
 * exeuce reads the request and token and shows the optional loading dialog on the calling thread,
 * sends the request on the worker, then posts to the main looper, which dismisses the dialog
 * before calling one of the two callbacks.
 */
package com.selmenix.android_new_energy_car.service;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.selmenix.android_new_energy_car.domain.WebConnectInfo;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.services.TokenCallback;
import com.ls.bs.android.xiex.util.HttpUtil;

/**
 * 接口调用基类：请求在后台线程执行，结果解析为 T 后回到主线程交给 onLoadSuccess / onLoadFailure
 */
public abstract class CommonServices<T> {

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Read once when exeuce starts, so it must be set before that call to run without the loading
	 * dialog.
	 */
	private boolean showDialog = true;

	public CommonServices(Context context) {
		this.context = context;
	}

	public abstract T JsonToBean(String json);

	public abstract WebConnectInfo getWebConnectInfo();

	public abstract void onLoadSuccess(T result);

	public abstract void onLoadFailure(String msg);

	public void setShowDialog(boolean showDialog) {
		this.showDialog = showDialog;
	}

	public void exeuce() {
		final WebConnectInfo info = getWebConnectInfo();
		XXApplication app = (XXApplication) context.getApplicationContext();
		final String token = app.getAccessTokenInfo() == null ? "" : app.getAccessTokenInfo().getRefreshToken();
		final Dialog dialog = showDialog ? BaseAct.createLoadingDialog(context, "") : null;
		if (dialog != null) {
			dialog.show();
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				T result = null;
				String failure = null;
				try {
					TokenCallback tokenCallback = new TokenCallback(context);
					String response;
					// Any method other than GET or PUT, null included, is sent as a POST with the
					// body rather than the params.
					if (WebConnectInfo.GET.equals(info.getMethod())) {
						response = HttpUtil.get(info.getUrl(), info.getParams(), "UTF-8", token, false, tokenCallback);
					} else if (WebConnectInfo.PUT.equals(info.getMethod())) {
						response = HttpUtil.put(info.getUrl(), info.getBody(), "UTF-8", token, false, tokenCallback);
					} else {
						response = HttpUtil.post(info.getUrl(), info.getBody(), "UTF-8", token, false, tokenCallback);
					}
					// Trimmed only for this check; the untrimmed response is what gets passed on,
					// and a null or blank response goes to JsonToBean instead of being treated as
					// a failure.
					String head = response == null ? "" : response.trim();
					if (head.length() > 0 && !head.startsWith("{") && !head.startsWith("[")) {
						// 不是 JSON 的应答（如会话超时的提示）即失败信息
						failure = response;
					} else {
						result = JsonToBean(response);
					}
				} catch (Exception e) {
					// Exceptions from the request and from JsonToBean both end here: result stays
					// null and the generic error string is reported instead.
					e.printStackTrace();
					failure = context.getString(StringRes.txt_404_error);
				}
				final T bean = result;
				final String error = failure;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (dialog != null) {
							dialog.dismiss();
						}
						if (error != null) {
							onLoadFailure(error);
						} else {
							onLoadSuccess(bean);
						}
					}
				});
			}
		}).start();
	}
}
