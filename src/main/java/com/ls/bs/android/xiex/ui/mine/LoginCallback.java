/*
 * Handles the login HTTP reply for LoginAct. On success it stores the user and tokens in the app
 * and in preferences, writes the same values AES-encrypted to a file, then starts the user-info
 * query and push setup. A verifyFlag of "01" shows the check-code row and starts the countdown.
 * Any other reply, or a transport failure, shows the server message. The loading dialog is left
 * alone whenever activity.fromOrder is set.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;
import android.widget.Toast;

import com.selmenix.android_new_energy_car.domain.AccessTokenResultInfo;
import com.selmenix.android_new_energy_car.domain.UserResultInfo;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.xiex.util.AesCipher;
import com.ls.bs.android.xiex.util.AppInfoUtil;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.lshttps.callback.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallback extends HttpCallback {

	final LoginAct activity;
	private final String phoneNumber;
	
	LoginCallback(LoginAct activity, String phoneNumber) {
		this.activity = activity;
		this.phoneNumber = phoneNumber;
	}
	
	@Override
	public void onSuccess(int errorNo, String strMsg) {
		if (! activity.fromOrder)
			activity.dismissLoading();
		// The parsed reply is kept on activity.userInfo, and all later steps read it from there.
		activity.userInfo = UserResultInfo.putJson(strMsg);
		if (activity.userInfo.isSuccess()) {
			activity.showToastWithDuration(activity.userInfo.rtnMsg, Toast.LENGTH_SHORT);
			// 保存登录手机号
			PrefsHelper.getInstance(activity).putValue("phoneMoblie", AesCipher.encryptSafe(activity.app.getStoreId(), phoneNumber));
			// 保存登录状态
			activity.app.setUserInfo(activity.userInfo);
			// 保存登录串
			activity.app.setMobile(phoneNumber);
			// 保存登录Temp
			PrefsHelper.getInstance(activity).putValue("tempToken", AesCipher.encryptSafe(activity.app.getStoreId(), activity.userInfo.getToken()));
			// The phone and both tokens pass through AesCipher.encryptSafe with the app's store id
			// as the first argument, so they are not kept in preferences as plain text.
			PrefsHelper.getInstance(activity).putValue("tempRefToken", AesCipher.encryptSafe(activity.app.getStoreId(), activity.userInfo.getRefreshToken()));
			// The same encrypted values, plus the app version, go through saveToFile as a single
			// JSON string; a JSONException skips only this file write.
			JSONObject totalObj = new JSONObject();
			try {
				totalObj.put("version", AppInfoUtil.getVersion(activity));
				totalObj.put("phoneMoblie", AesCipher.encryptSafe(activity.app.getStoreId(), phoneNumber));
				totalObj.put("tempToken", AesCipher.encryptSafe(activity.app.getStoreId(), activity.userInfo.getToken()));
				totalObj.put("tempRefToken", AesCipher.encryptSafe(activity.app.getStoreId(), activity.userInfo.getRefreshToken()));
				PrefsHelper.getInstance(activity).saveToFile(totalObj.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// 保存access令牌信息
			activity.app.setAccessTokenInfo(new AccessTokenResultInfo(activity.userInfo.getToken(), activity.userInfo.getRefreshToken()));
			
			// 查询用户信息
			PublicService.queryUserInfo(activity, activity.timerHandler, activity.app.getMobile());
			// 推送
			activity.initPush(activity.userInfo.getCustNo() + "" + activity.userInfo.getCustSortCode());
		} 
		else if ("01".equals(activity.userInfo.getVerifyFlag())) {
			// Here the login is not complete: the reply asks for a check code, so the code row is
			// shown and the resend countdown is started.
			activity.showToast(activity.userInfo.rtnMsg);
			activity.checkCodeLayout.setVisibility(View.VISIBLE);
			activity.startCountdown();
		}
		else {
			// 登录失败，提示错误信息
			if (! activity.fromOrder)
				activity.dismissLoading();
			activity.showToast(activity.userInfo.rtnMsg);
		}
	}

	@Override
	public void onFailure(int errorNo, String strMsg, Throwable t) {
		if (! activity.fromOrder)
			activity.dismissLoading();
		activity.showToast(strMsg);
	}

}
