/*
 * Handles the password-change request for LookForPayPswPhoneActivity on the CommonServices flow.
 * getWebConnectInfo builds the POST body from the activity's fields, JsonToBean turns the reply
 * into a ResultInfo, and the outcome is posted to the activity's handler. A reply whose return
 * code passes RangeUtil.isInRange goes out as message 6, which PayPswPhoneHandler routes to
 * onResetSuccess. A rejected reply or a failed load goes out as message 1, which that handler
 * shows in a prompt dialog.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.content.Context;
import android.os.Message;
import android.view.View;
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

class ChangePswService extends CommonServices {

	final LookForPayPswPhoneActivity activity;

	ChangePswService(LookForPayPswPhoneActivity activity, Context ctx) {
		super(ctx);
		this.activity = activity;
	}

	@Override
	public Object JsonToBean(String json) {
		return parseResult(json);
	}

	/**
	 * 修改密码返回结果的数据解析
	 * 
	 * @param json
	 * @return
	 */
	public ResultInfo parseResult(String json) {
		// ResultInfoTypeToken supplies the ResultInfo Type that GsonUtils.fromJson needs.
		return GsonUtils.fromJson(json, new ResultInfoTypeToken(this).getType());
	}

	@Override
	public void onLoadSuccess(Object result) {
		handleResult((ResultInfo) result);
	}

	/**
	 * A null result posts nothing, so the activity gets neither message 6 nor message 1.
	 */
	public void handleResult(ResultInfo resultInfo) {
		if (resultInfo != null && RangeUtil.isInRange(resultInfo.getReturnCode())) {
			Message msg = activity.handler.obtainMessage(6, resultInfo);
			msg.sendToTarget();
		} else if (resultInfo != null) {
			// The server's return message becomes msg.obj, which the handler casts to String.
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
		
		// The map is serialised with XXApplication.gson into the POST body, so its keys are the
		// request's JSON field names.
		Map<String, String> map = new HashMap<String, String>();
		map.put("mobile", activity.app.getMobile());
		String newPsw = activity.pswEdit.getText().toString();
		String oldPsw = activity.oldPswEdit.getText().toString();
		try {
			// Both passwords are hashed with RegisterAct.md5 before they are put in the map.
			newPsw = RegisterAct.md5(newPsw);
			oldPsw = RegisterAct.md5(oldPsw);
		} catch (NoSuchAlgorithmException e) {
			Toast.makeText(activity, "不支持的密码格式", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
		map.put("newPassword", newPsw);
		map.put("passwordType", "02");
		// oldPassword is sent only while oldPanel is visible; when the panel is hidden the key is
		// left out of the JSON.
		if (activity.oldPanel.getVisibility() == View.VISIBLE) {
			map.put("oldPassword", oldPsw);
		}
		return new WebConnectInfo(WebConnectInfo.POST, new Content().changePassUrl, null,
				XXApplication.gson.toJson(map));
	}

}
