/*
 * Sets the JPush alias for the logged-in user and does nothing when no user is stored on
 * XXApplication.
 */
package com.ls.bs.android.xiex.util;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.selmenix.android_new_energy_car.domain.UserResultInfo;
import com.ls.bs.android.xiex.common.XXApplication;

import java.util.Set;

/**
 * 极光推送别名：当前登录用户的 custNo + custSortCode
 */
public class PushAliasUtil {

	public static void setAlias(Context context) {
		UserResultInfo userInfo = ((XXApplication) context.getApplicationContext()).getUserInfo();
		if (userInfo == null) {
			return;
		}
		// The empty string forces string concatenation, so custNo 100 and custSortCode 2 give the
		// alias 1002. The callback only logs the result code.
		JPushInterface.setAlias(context, userInfo.getCustNo() + "" + userInfo.getCustSortCode(),
				new TagAliasCallback() {
					@Override
					public void gotResult(int code, String alias, Set<String> tags) {
						Log.e("bs", "setAlias code : " + code + " alias : " + alias);
					}
				});
	}
}
