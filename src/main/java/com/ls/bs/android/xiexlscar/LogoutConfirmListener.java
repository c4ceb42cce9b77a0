package com.ls.bs.android.xiexlscar;

import android.content.DialogInterface;

import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.lshttps.callback.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认退出登录：通知服务器，清除本地登录信息，关闭个人中心
 */
class LogoutConfirmListener implements DialogInterface.OnClickListener {
	final TabDesktopAct activity;

	LogoutConfirmListener(TabDesktopAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		JSONObject json = new JSONObject();
		try {
			json.put("mobile", activity.app.getMobile());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		activity.httpServices.request(new Content().signOutUrl, json.toString(), new HttpCallback() {
			@Override
			public void onSuccess(int statusCode, String content) {
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
			}
		});
		activity.app.resetSession();
		PrefsHelper prefs = PrefsHelper.getInstance(activity);
		prefs.putValue("tempToken", "");
		prefs.putValue("tempRefToken", "");
		prefs.putValue("phoneMoblie", "");
		prefs.putValue("temppwd", "");
		prefs.clearFile();
		activity.drawerLayout.closeDrawer(activity.leftLayout);
	}
}
