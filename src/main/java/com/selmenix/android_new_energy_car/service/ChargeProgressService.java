/*
 * Queries charging progress by mobile and application number with a POST, parses the reply into a
 * ChargeProgressInfo and reports to the caller's Handler. A transport failure and a reply code
 * that fails RangeUtil.isInRange both reach the handler as what 1 with a String. Success arrives
 * under the caller's what with the parsed bean.
 */
package com.selmenix.android_new_energy_car.service;

import android.content.Context;
import android.os.Handler;

import com.selmenix.android_new_energy_car.domain.ChargeProgressInfo;
import com.selmenix.android_new_energy_car.domain.WebConnectInfo;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.GsonUtils;
import com.ls.bs.android.xiex.util.RangeUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

class ChargeProgressService extends CommonServices<ChargeProgressInfo> {

	private final ChargeProgressInfo chargeProgressInfo;
	private final Handler handler;
	private final int what;
	
	public ChargeProgressService(Context context, ChargeProgressInfo chargeProgressInfo, Handler handler, int what) {
		super(context);
		this.chargeProgressInfo = chargeProgressInfo;
		this.handler = handler;
		this.what = what;
	}
	
	@Override
	public ChargeProgressInfo JsonToBean(String json) {
		ChargeProgressInfo chargeProgressInfo = null;
		Type type = new ChargeProgressTypeToken().getType();
		chargeProgressInfo = GsonUtils.fromJson(json, type);
		return chargeProgressInfo;
	}

	@Override
	public WebConnectInfo getWebConnectInfo() {
		final Map<String, Object> params = new HashMap<String, Object>();
		// Appending an empty string makes the value a String, so a null mobile is sent as the text
		// null.
		params.put("mobile", chargeProgressInfo.getMobile() + "");
		params.put("appNo", chargeProgressInfo.getAppNo());
		return new WebConnectInfo(WebConnectInfo.POST, new Content().chargeProgressUrl, null,
				XXApplication.gson.toJson(params));
	}

	@Override
	public void onLoadFailure(String msg) {
		// The failure text goes out under the fixed code 1, the same code onLoadSuccess uses for a
		// rejected reply.
		this.handler.obtainMessage(1, msg).sendToTarget();
	}

	@Override
	public void onLoadSuccess(ChargeProgressInfo result) {
		// A null result sends nothing, so the handler may get no message for this request.
		if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
			this.handler.obtainMessage(what, result).sendToTarget();
		} else {
			if(result != null) {
				this.handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
			}
		}
	}
}
