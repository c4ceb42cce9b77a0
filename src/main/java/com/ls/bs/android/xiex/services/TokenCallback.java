/*
 * Reacts to token events reported by the HTTP layer. Status 10000 stores a refreshed token pair,
 * both in memory and encrypted in preferences. Status 30000 wipes the session and opens the login
 * screen, unless the context is one of the excluded screens. Any other status does nothing.
 */
package com.ls.bs.android.xiex.services;

import android.content.Context;
import android.content.Intent;

import com.selmenix.android_new_energy_car.domain.AccessTokenResultInfo;
import com.selmenix.android_new_energy_car.domain.UserResultInfo;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.AesCipher;
import com.ls.bs.android.xiex.util.LogUtil;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.vo.AccountWalletListVO;
import com.ls.bs.android.xiex.vo.AcctInfoListVO;

public class TokenCallback implements com.ls.bs.lshttps.callback.TokenCallback {
	private final Context context;

	public TokenCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onTokenDone(int statusCode, String token) {
		XXApplication xxApplication = (XXApplication) context
				.getApplicationContext();

		if (statusCode == 10000) {
			// 刷新token
			LogUtil.log("更新token");
			// The token arrives as two parts joined by "&&": "abc&&def" gives access token "abc"
			// and refresh token "def". A token without the separator is ignored, and any parts
			// after the second are dropped.
			if (null != token && token.length() > 0 && token.contains("&&")) {
				String[] tokens = token.split("&&");
				AccessTokenResultInfo newTokenInfo = new AccessTokenResultInfo(
						tokens[0], tokens[1]);
				xxApplication.setAccessTokenInfo(newTokenInfo);
				// Each part is encrypted with the store id as the key before it is written to
				// preferences.
				PrefsHelper.getInstance(context).putValue("tempToken",
						AesCipher.encryptSafe(
								xxApplication.getStoreId(), tokens[0]));
				PrefsHelper.getInstance(context).putValue("tempRefToken",
						AesCipher.encryptSafe(
								xxApplication.getStoreId(), tokens[1]));
			}

		} else if (statusCode == 30000) {
			// token失效，清除登录信息
			LogUtil.log("token失效，登出");
			// Empty strings rather than null keep the token info non-null, so HttpServices.request
			// still takes its first branch and sends an empty refresh token.
			xxApplication.setAccessTokenInfo(new AccessTokenResultInfo("", ""));
			xxApplication.setUserInfo((UserResultInfo) null);
			xxApplication.setAcctInfo((AcctInfoListVO) null);
			xxApplication.setAccountWallet((AccountWalletListVO) null);
			xxApplication.setMobile("");
			PrefsHelper.getInstance(context).putValue("temppwd", "");
			// temppwd is blanked first, then the whole preference file is cleared.
			PrefsHelper.getInstance(context).clearFile();
			LogUtil.log("context.getClass().toString()"
					+ context.getClass().toString());
			// Matching is by substring of the class's toString(), which is "class " plus the full
			// name. The login screen is therefore not opened when the context is the welcome,
			// order or login screen.
			if (context.getClass().toString()
					.indexOf("com.ls.bs.android.xiexlscar.XiexWelComeAct") < 0
					&& context
							.getClass()
							.toString()
							.indexOf(
									"com.ls.bs.android.xiex.ui.mine.OrderFragmentAct") < 0) {
				LogUtil.log("context.getClass().toString()==="
						+ context.getClass().toString());
				if (context
						.getClass()
						.toString()
						.indexOf(
								"com.ls.bs.android.xiex.ui.mine.OrderFragmentAct") < 0
						&& context
								.getClass()
								.toString()
								.indexOf(
										"com.ls.bs.android.xiex.ui.mine.LoginAct") < 0) {
					// The login screen is loaded by name and receives comeFrom "401".
					// FLAG_ACTIVITY_NEW_TASK is required because the context may not be an
					// Activity.
					try {
						Class<?> cls = Class
								.forName("com.ls.bs.android.xiex.ui.mine.LoginAct");
						Intent intent = new Intent(context, cls);
						intent.putExtra("comeFrom", "401");
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(intent);
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
				} else {
					LogUtil.log("had token done");
				}

			}
		}
	}

}
