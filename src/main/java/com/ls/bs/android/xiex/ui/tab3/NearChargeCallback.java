/*
 * On success, replaces the activity's station list with the parsed nearby-charge reply. If any
 * stations came back, it sends 1001 so the map handler places their markers. A failed request only
 * empties the list.
 */
package com.ls.bs.android.xiex.ui.tab3;

import com.ls.bs.android.xiex.vo.charge.NearChargeVO;
import com.ls.bs.lshttps.callback.HttpCallback;

import java.util.List;

class NearChargeCallback extends HttpCallback {

	final TabChargeMapAct activity;

	NearChargeCallback(TabChargeMapAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.dismissLoading();
		// The list is cleared first, so an empty reply leaves no old stations and sends no
		// message.
		activity.stations.clear();
		List<NearChargeVO> cList = NearChargeVO.putJson(content);
		activity.stations.addAll(cList);
		if (activity.stations.size() > 0) {
			activity.mapHandler.sendEmptyMessage(1001);
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		activity.dismissLoading();
		activity.stations.clear();
	}
}
