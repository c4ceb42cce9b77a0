/*
 * Handles the reply to the automatic login that follows registration. On success it encrypts the
 * phone number and both tokens with the store id as key. It writes them to preferences and also to
 * a JSON file, then fills the app-wide session, queries the user info and sets the push alias. The
 * alias is custNo joined directly to custSortCode; for example, "123" and "A" give "123A".
 */
package com.ls.bs.android.xiex.ui.mine;

import com.selmenix.android_new_energy_car.domain.AccessTokenResultInfo;
import com.selmenix.android_new_energy_car.domain.UserResultInfo;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.xiex.util.AesCipher;
import com.ls.bs.android.xiex.util.AppInfoUtil;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.lshttps.callback.HttpCallback;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册成功后的自动登录，保存登录信息的方式与 LoginCallback 相同
 */
class RegisterLoginCallback extends HttpCallback {

	final RegisterOKAct activity;
	private final String phoneNumber;

	RegisterLoginCallback(RegisterOKAct activity, String phoneNumber) {
		this.activity = activity;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void onSuccess(int errorNo, String strMsg) {
		activity.dismissLoading();
		UserResultInfo userInfo = UserResultInfo.putJson(strMsg);
		// On a failed result nothing is stored, and the server's rtnMsg is shown as a toast.
		if (userInfo.isSuccess()) {
			String key = activity.app.getStoreId();
			PrefsHelper prefs = PrefsHelper.getInstance(activity);
			// 保存登录手机号和登录Temp
			prefs.putValue("phoneMoblie", AesCipher.encryptSafe(key, phoneNumber));
			prefs.putValue("tempToken", AesCipher.encryptSafe(key, userInfo.getToken()));
			prefs.putValue("tempRefToken", AesCipher.encryptSafe(key, userInfo.getRefreshToken()));
			// The file copy adds the app version to the same three encrypted values. If building
			// the JSON throws, the preferences written above are kept and the login still
			// continues.
			JSONObject totalObj = new JSONObject();
			try {
				totalObj.put("version", AppInfoUtil.getVersion(activity));
				totalObj.put("phoneMoblie", AesCipher.encryptSafe(key, phoneNumber));
				totalObj.put("tempToken", AesCipher.encryptSafe(key, userInfo.getToken()));
				totalObj.put("tempRefToken", AesCipher.encryptSafe(key, userInfo.getRefreshToken()));
				prefs.saveToFile(totalObj.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The session is set on the application object after saving, so later screens read the
			// mobile number and the token pair from app.
			activity.app.setUserInfo(userInfo);
			activity.app.setMobile(phoneNumber);
			activity.app.setAccessTokenInfo(new AccessTokenResultInfo(userInfo.getToken(), userInfo.getRefreshToken()));
			// 查询用户信息
			PublicService.queryUserInfo(activity, activity.handler, phoneNumber);
			// 推送
			JPushInterface.setAlias(activity, userInfo.getCustNo() + "" + userInfo.getCustSortCode(), activity.aliasCallback);
		} else {
			activity.showToast(userInfo.rtnMsg);
		}
	}

	@Override
	public void onFailure(int errorNo, String strMsg, Throwable t) {
		// On a transport failure the loading dialog is hidden and the failure text is shown as is.
		activity.dismissLoading();
		activity.showToast(strMsg);
	}

}
