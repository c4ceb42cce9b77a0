/*
 * Pans the map to the position held in currentLocation; until a fix has arrived that field is null
 * and the tap does nothing.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdateFactory;

/**
 * 回到当前位置
 */
class NearLocationClick implements View.OnClickListener {

	final SelectCarMapAct activity;

	NearLocationClick(SelectCarMapAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.currentLocation != null) {
			activity.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(activity.currentLocation));
		}
	}
}
