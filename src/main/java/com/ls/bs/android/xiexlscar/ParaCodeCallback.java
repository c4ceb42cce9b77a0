/*
 * Loads parameter values from an HTTP response into the app's parameter map, keyed by parameter
 * code, and keeps the raw response in preferences under "paraCode".
 */
package com.ls.bs.android.xiexlscar;

import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.order.ParaValueByCode;
import com.ls.bs.lshttps.callback.HttpCallback;

import java.util.ArrayList;

class ParaCodeCallback extends HttpCallback {
	final XiexWelComeAct activity;
	ParaCodeCallback(XiexWelComeAct activity) {
		this.activity=activity;
	}
	
	@Override
	public void onSuccess(int retcode, String response) {
		ArrayList<ParaValueByCode> list = ParaValueByCode
				.putJson(response);
		if (list.size() > 0) {
			for (ParaValueByCode para : list) {
				// Entries with a blank value are skipped, so any existing map entry for that code
				// is kept.
				if (!StringHelper.isBlank(para.getParamValue())) {
					activity.app.getParaValueMap().put(
							para.getParamCode(),
							para.getParamValue());
				}
			}
		}
		// Saved even when the list is empty; failures leave both the map and the preferences
		// unchanged.
		PrefsHelper.getInstance(activity).putValue("paraCode",response);
	}
	@Override
	public void onFailure(int retcode, String response, Throwable error) {
	}
}
