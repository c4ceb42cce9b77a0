package com.norvefen.capture.ui;

import com.selmenix.android_new_energy_car.domain.PileInfoByGunNo;
import com.selmenix.android_new_energy_car.domain.PileInfoResultInfo;
import com.ls.bs.lshttps.callback.HttpCallback;

import java.util.List;

/**
 * 扫码回调：有充电枪信息时发 what 0（第一把枪，带返回码和信息），否则发 what 1（提示信息）
 */
class ScanCodeCallback extends HttpCallback {

	final MipcaActivityCapture activity;

	ScanCodeCallback(MipcaActivityCapture activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.dismissLoading();
		PileInfoResultInfo result = PileInfoResultInfo.initJson(content);
		List<PileInfoByGunNo> gunList = result.getGunList();
		if (gunList != null && !gunList.isEmpty()) {
			PileInfoByGunNo pile = gunList.get(0);
			pile.rtnMsg = result.rtnMsg;
			try {
				pile.setReturnCode(Integer.parseInt(result.rtnFlag));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			activity.pileInfoHandler.obtainMessage(0, pile).sendToTarget();
		} else {
			activity.pileInfoHandler.obtainMessage(1, "" + result.rtnMsg).sendToTarget();
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		activity.dismissLoading();
		activity.pileInfoHandler.obtainMessage(1, content).sendToTarget();
	}
}
