/*
 * Submits a user-defined colony by POST and hands the parsed DIYColony reply to the caller's
 * Handler. The submission carries type, address, name, city, county and coordinates. The
 * constructor fixes the source bean, handler and success code, and the overridden CommonServices
 * hooks build the request, parse the reply and route the result.
 */
package com.selmenix.android_new_energy_car.service;

import android.content.Context;
import android.os.Handler;

import com.selmenix.android_new_energy_car.domain.DIYColony;
import com.selmenix.android_new_energy_car.domain.WebConnectInfo;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.GsonUtils;
import com.ls.bs.android.xiex.util.RangeUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

class DiyColonyService extends CommonServices<DIYColony> {

	private final DIYColony diyColony;
	private final Handler handler;
	private final int what;
	
	public DiyColonyService(Context context, DIYColony diyColony, Handler handler, int what) {
		super(context);
		this.diyColony = diyColony;
		this.handler = handler;
		this.what = what;
	}
	
	@Override
	public DIYColony JsonToBean(String json) {
		DIYColony diyColony = null;
		Type type = new DiyColonyTypeToken().getType();
		diyColony = GsonUtils.fromJson(json, type);
		return diyColony;
	}

	@Override
	public WebConnectInfo getWebConnectInfo() {
		final Map<String, Object> params = new HashMap<String, Object>();
		// Unlike the other services, values go in unconverted, so Gson serializes each with its
		// own type rather than as a string.
		params.put("colonyType", diyColony.getColonyType());
		params.put("colonyAddr", diyColony.getColonyAddr());
		params.put("colonyName", diyColony.getColonyName());
		params.put("city", diyColony.getCity());
		params.put("county", diyColony.getCounty());
		params.put("rtLat", diyColony.getRtLat());
		params.put("rtLon", diyColony.getRtLon());
		return new WebConnectInfo(WebConnectInfo.POST, new Content().createDiyColonyUrl, null,
		XXApplication.gson.toJson(params));
	}

	@Override
	public void onLoadFailure(String msg) {
		// Any load failure is forwarded as what 1 with the message text.
		this.handler.obtainMessage(1, msg).sendToTarget();
	}

	@Override
	public void onLoadSuccess(DIYColony result) {
		// Success means a non-null reply whose return code passes RangeUtil.isInRange. A non-null
		// reply that fails the check sends returnMsg under code 1, and a null reply sends nothing.
		if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
			this.handler.obtainMessage(what, result).sendToTarget();
		} else {
			if(result != null) {
				this.handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
			}
		}
	}
}
