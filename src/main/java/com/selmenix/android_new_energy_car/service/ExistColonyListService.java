/*
 * Requests the existing colony list for a colony number, order time, start time and end time. The
 * reply is parsed into an ExistColonyListInfo and the outcome is passed to the caller's Handler.
 * The overridden CommonServices hooks share the query bean, handler and message code set in the
 * constructor.
 */
package com.selmenix.android_new_energy_car.service;

import android.content.Context;
import android.os.Handler;

import com.selmenix.android_new_energy_car.domain.ExistColonyListInfo;
import com.selmenix.android_new_energy_car.domain.WebConnectInfo;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.GsonUtils;
import com.ls.bs.android.xiex.util.RangeUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

class ExistColonyListService extends CommonServices<ExistColonyListInfo> {

	private final ExistColonyListInfo existColonyListInfo;
	private final Handler handler;
	private final int what;
	
	public ExistColonyListService(Context context, ExistColonyListInfo existColonyListInfo, Handler handler, int what) {
		super(context);
		this.existColonyListInfo = existColonyListInfo;
		this.handler = handler;
		this.what = what;
	}
	
	@Override
	public ExistColonyListInfo JsonToBean(String json) {
		ExistColonyListInfo existColonyListInfo = null;
		Type type = new ExistColonyListTypeToken().getType();
		existColonyListInfo = GsonUtils.fromJson(json, type);
		return existColonyListInfo;
	}

	@Override
	public WebConnectInfo getWebConnectInfo() {
		final Map<String, Object> params = new HashMap<String, Object>();
		// Each value is sent as a String; a null field becomes the text null because of the
		// empty-string append.
		params.put("colonyNo", existColonyListInfo.getColonyNo() + "");
		params.put("orderTime", existColonyListInfo.getOrderTime() + "");
		params.put("startTime", existColonyListInfo.getStartTime() + "");
		params.put("endTime", existColonyListInfo.getEndTime() + "");
		return new WebConnectInfo(WebConnectInfo.POST, new Content().existColonyListUrl, null,
				XXApplication.gson.toJson(params));
	}

	@Override
	public void onLoadFailure(String msg) {
		// Transport failures reach the handler as what 1 with the message, the same code used for
		// rejected replies.
		this.handler.obtainMessage(1, msg).sendToTarget();
	}

	@Override
	public void onLoadSuccess(ExistColonyListInfo result) {
		// Only a non-null reply whose return code passes RangeUtil.isInRange is sent under the
		// caller's what; a null reply produces no message.
		if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
			this.handler.obtainMessage(what, result).sendToTarget();
		} else {
			if(result != null) {
				this.handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
			}
		}
	}
}
