/*
 * Sends the registration request and routes its outcome back to RegisterAct. getWebConnectInfo
 * builds a POST body from the form fields, JsonToBean parses the reply into a DoneVO, and the load
 * callbacks either finish registration or show the server's message.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.content.Context;

import com.selmenix.android_new_energy_car.domain.WebConnectInfo;
import com.selmenix.android_new_energy_car.service.CommonServices;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.DeviceUtils;
import com.ls.bs.android.xiex.util.GsonUtils;
import com.ls.bs.android.xiex.util.RangeUtil;
import com.ls.bs.android.xiex.vo.DoneVO;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * 注册。加密后的密码留在 activity.mobile，注册成功页用它自动登录。
 */
class RegisteredCheckTask extends CommonServices<DoneVO> {

	final RegisterAct activity;

	RegisteredCheckTask(RegisterAct activity, Context ctx) {
		super(ctx);
		this.activity = activity;
	}

	/**
	 * The reply is parsed with Gson straight into DoneVO.
	 */
	@Override
	public DoneVO JsonToBean(String json) {
		return GsonUtils.fromJson(json, DoneVO.class);
	}

	@Override
	public WebConnectInfo getWebConnectInfo() {
		// The password is read when the request is built, so the hash matches what is in the field
		// at send time.
		String password = activity.passwordEdit.getText().toString();
		try {
			password = RegisterAct.md5(password);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		activity.mobile = password;
		Map<String, String> map = new HashMap<String, String>();
		map.put("mobile", activity.phoneEdit.getText().toString());
		map.put("password", password);
		map.put("verifyCode", activity.secureCodeEdit.getText().toString());
		map.put("facilityType", "android");
		// The empty-string prefix turns the device id into the string value the map needs.
		map.put("facilityNo", "" + DeviceUtils.getDeviceId2(activity));
		return new WebConnectInfo(WebConnectInfo.POST, new Content().registerUrl, null,
				XXApplication.gson.toJson(map));
	}

	@Override
	public void onLoadSuccess(DoneVO result) {
		// Success requires a non-null result whose return code RangeUtil accepts. A null result
		// shows nothing at all.
		if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
			activity.onRegisterDone(result);
		} else if (result != null) {
			activity.showPromptDialog("提示", result.getReturnMsg(), (OnPromptButtonClickListener) null);
		}
	}

	@Override
	public void onLoadFailure(String msg) {
		// A transport failure shows its message in the same titled prompt dialog that is used for
		// server errors.
		activity.showPromptDialog("提示", msg, (OnPromptButtonClickListener) null);
	}

}
