/*
 * Sets the app's logged-in flag from an HTTP reply: true when the parsed return head reports
 * success, and false when it does not or when the request fails.
 */
package com.ls.bs.android.xiexlscar;

import com.ls.bs.android.xiex.vo.BaseVO;
import com.ls.bs.lshttps.callback.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class SuccessCallback extends HttpCallback {
	final XiexWelComeAct activity;
	SuccessCallback(XiexWelComeAct activity){
		this.activity=activity;
	}
	
	@Override
	public void onSuccess(int retcode, String response) {
		try {
			BaseVO baseVO = new BaseVO();
			JSONObject json = new JSONObject(response);
			BaseVO.initReturnHead(baseVO, json);
			if (baseVO.isSuccess()) {
				activity.app.setLoggedIn(true);
			} else {
				activity.app.setLoggedIn(false);
			}

		} catch (JSONException e) {
			// A reply that is not valid JSON leaves the logged-in flag as it was.
			e.printStackTrace();
		}
	}
	@Override
	public void onFailure(int retCode, String response, Throwable error) {
		activity.app.setLoggedIn(false);
	}

}
