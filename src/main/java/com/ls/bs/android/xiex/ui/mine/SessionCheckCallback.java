/*
 * Updates the app's logged-in flag from an HTTP reply for any BaseAct. A successful return head
 * sets the flag to true, an unsuccessful one sets it to false, and a failed call clears it.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.vo.BaseVO;
import com.ls.bs.lshttps.callback.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class SessionCheckCallback extends HttpCallback {

	final BaseAct activity;
	
	SessionCheckCallback(BaseAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int errorNo, String strMsg) {
		BaseVO vo;
		try {
			vo = new BaseVO();
			JSONObject totalObj = new JSONObject(strMsg);
			BaseVO.initReturnHead(vo, totalObj);
			// The flag follows isSuccess of the parsed return head.
			if (vo.isSuccess()) {
				activity.app.setLoggedIn(true);
			} else {
				activity.app.setLoggedIn(false);
			}
		} catch (JSONException e) {
			// On unparseable JSON the flag is left unchanged.
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int errorNo, String strMsg, Throwable t) {
		activity.app.setLoggedIn(false);
	}

}
