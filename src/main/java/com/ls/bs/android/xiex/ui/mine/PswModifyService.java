/*
 * Performs the password-change request for PswModifyActivity. It builds a JSON POST containing the
 * mobile number and MD5 digests of the old and new passwords, then parses the reply into a
 * ResultInfo. The outcome is reported to the activity's identifyHandler.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.content.Context;
import android.widget.Toast;

import com.selmenix.android_new_energy_car.domain.ResultInfo;
import com.selmenix.android_new_energy_car.domain.WebConnectInfo;
import com.selmenix.android_new_energy_car.service.CommonServices;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.GsonUtils;
import com.ls.bs.android.xiex.util.RangeUtil;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

class PswModifyService extends CommonServices{

	final PswModifyActivity activity;

	PswModifyService(PswModifyActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public Object JsonToBean(String json) {
		// Parsing goes through a TypeToken subclass so that Gson receives ResultInfo as the target
		// type.
		return parseResult(json);
	}

	public ResultInfo parseResult(String json) {
		ResultInfo resultInfo = GsonUtils.fromJson(json, new PswModifyTypeToken(this).getType());
		return resultInfo;
	}

	public void handleResult(ResultInfo info) {
		// If RangeUtil.isInRange accepts the return code, the ResultInfo is sent as code 0. Any
		// other code sends its message as code 1, and a null result sends nothing.
		if (info != null && RangeUtil.isInRange(info.getReturnCode())) {
			activity.identifyHandler.obtainMessage(0, info).sendToTarget();
		} else if (info != null) {
			activity.identifyHandler.obtainMessage(1, info.getReturnMsg()).sendToTarget();
		}
	}


	@Override
	public WebConnectInfo getWebConnectInfo() {
		Map<String, Object> params = new HashMap<>();
		params.put("mobile", activity.app.getMobile());

		String oldPass = activity.oldPswEdit.getText().toString();
		String newPass = activity.newPswEdit.getText().toString();
		try {
			// Both passwords are digested with RegisterAct.md5 before being put into the request.
			// A NoSuchAlgorithmException shows a toast.
			oldPass = RegisterAct.md5(oldPass);
			newPass = RegisterAct.md5(newPass);
		} catch (NoSuchAlgorithmException e) {
			Toast.makeText(activity,"密码格式不正确", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
	    }
		
		// passwordType "01" is sent as a fixed value with every change request.
		params.put("passwordType","01");
		
		
		params.put("oldPassword",oldPass);
		params.put("newPassword",newPass);

		String json = XXApplication.gson.toJson(params);
		return new WebConnectInfo(WebConnectInfo.POST,new Content().changePassUrl,null,json);
	}

	@Override
	public void onLoadFailure(String info) {
		activity.identifyHandler.obtainMessage(1, info).sendToTarget();
	}

	@Override
	public void onLoadSuccess(Object object) {
		handleResult((ResultInfo) object);
	}
}
