/*
 * Sends the reset-password request for LookForPswSubmitActivity and reports the outcome to that
 * activity's handler. getWebConnectInfo builds a JSON POST from the phone number and verification
 * code held on the activity, plus the hashed new password and the device details. The reply is
 * parsed into a ResultInfo. A return code that passes RangeUtil.isInRange goes out as message 0,
 * which LookForPswSubmitHandler hands to onSubmitResult. A rejected reply or a failed load goes
 * out as message 1 and is shown as a dialog.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import com.selmenix.android_new_energy_car.domain.ResultInfo;
import com.selmenix.android_new_energy_car.domain.WebConnectInfo;
import com.selmenix.android_new_energy_car.service.CommonServices;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.android.xiex.util.DeviceUtils;
import com.ls.bs.android.xiex.util.GsonUtils;
import com.ls.bs.android.xiex.util.RangeUtil;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

class ForgetPswSubmitService extends CommonServices {

	final LookForPswSubmitActivity activity;

	ForgetPswSubmitService(LookForPswSubmitActivity activity, Context ctx) {
		super(ctx);
		this.activity = activity;
	}

	@Override
	public Object JsonToBean(String json) {
		return parseResult(json);
	}

	/**
	 * 找回密码返回结果的数据解析
	 * 
	 * @param json
	 * @return
	 */
	public ResultInfo parseResult(String json) {
		// Writes the raw reply to DebugLog before it is parsed.
		DebugLog.log("URLFORGETPSW " + json);
		return GsonUtils.fromJson(json, new ForgetPswResultTypeToken(this).getType());
	}

	@Override
	public void onLoadSuccess(Object result) {
		handleResult((ResultInfo) result);
	}

	/**
	 * A null result posts no message.
	 */
	public void handleResult(ResultInfo resultInfo) {
		if (resultInfo != null && RangeUtil.isInRange(resultInfo.getReturnCode())) {
			Message msg = activity.handler.obtainMessage(0, resultInfo);
			msg.sendToTarget();
		} else if (resultInfo != null) {
			Message msg = activity.handler.obtainMessage(1, resultInfo.getReturnMsg());
			msg.sendToTarget();
		}
	}

	@Override
	public void onLoadFailure(String errorMessage) {
		Message msg = activity.handler.obtainMessage(1, errorMessage);
		msg.sendToTarget();
	}

	@Override
	public WebConnectInfo getWebConnectInfo() {
		Map<String, String> map = new HashMap<String, String>();
		// phone and identifyCode are read from fields that the activity must already hold when the
		// request is built.
		map.put("mobile", activity.phone);
		String newPsw = activity.pswEdit.getText().toString();
		try {
			newPsw = RegisterAct.md5(newPsw);
		} catch (NoSuchAlgorithmException e) {
			Toast.makeText(activity, "不支持的密码格式", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
		map.put("password", newPsw);
		map.put("passwordType", "01");
		map.put("verifyCode", activity.identifyCode);
		map.put("facilityType", "android");
		// Prefixing with "" turns the device id into a string, and a null id becomes the text
		// "null".
		map.put("facilityNo", "" + DeviceUtils.getDeviceId2(activity));
		return new WebConnectInfo(WebConnectInfo.POST, new Content().forgetPassUrl, null,
				XXApplication.gson.toJson(map));
	}

}
