/*
 * Sends a POST asking for app images by image type and city, parses the JSON reply into a
 * QueryAppImg and posts the outcome to the caller's Handler. The class fills in the CommonServices
 * hooks. Those hooks share the query bean, handler and message code fixed by the constructor.
 */
package com.selmenix.android_new_energy_car.service;

import android.content.Context;
import android.os.Handler;

import com.selmenix.android_new_energy_car.domain.QueryAppImg;
import com.selmenix.android_new_energy_car.domain.WebConnectInfo;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.android.xiex.util.GsonUtils;
import com.ls.bs.android.xiex.util.RangeUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

class AppImgService extends CommonServices<QueryAppImg> {

	private final QueryAppImg queryAppImg;
	private final Handler handler;
	private final int what;
	
	public AppImgService(Context context, QueryAppImg queryAppImg, Handler handler, int what) {
		super(context);
		this.queryAppImg = queryAppImg;
		this.handler = handler;
		this.what = what;
	}
	
	@Override
	public QueryAppImg JsonToBean(String json) {
		QueryAppImg queryAppImg = null;
		// The concatenation turns a null body into the text null before it is logged.
		DebugLog.log(json + "");
		Type type = new AppImgTypeToken().getType();
		queryAppImg = GsonUtils.fromJson(json, type);
		return queryAppImg;
	}

	@Override
	public WebConnectInfo getWebConnectInfo() {
		final Map<String, Object> params = new HashMap<String, Object>();
		// Only these two fields of the query bean are sent, serialized by Gson into the request
		// string.
		params.put("imgType", queryAppImg.getImgType());
		params.put("city", queryAppImg.getCity());
		return new WebConnectInfo(WebConnectInfo.POST, new Content().queryAppImgUrl, null,
				XXApplication.gson.toJson(params));
	}

	@Override
	public void onLoadFailure(String msg) {
		// failures are ignored
	}

	@Override
	public void onLoadSuccess(QueryAppImg result) {
		// A reply passing RangeUtil.isInRange goes out under the caller's what with the bean as
		// obj. Any other non-null reply sends its returnMsg under what 1, and a null result sends
		// nothing. Because failures are ignored, a failed load leaves the handler with no message
		// at all.
		if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
			this.handler.obtainMessage(what, result).sendToTarget();
		} else {
			if(result != null) {
				this.handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
			}
		}
	}
}
