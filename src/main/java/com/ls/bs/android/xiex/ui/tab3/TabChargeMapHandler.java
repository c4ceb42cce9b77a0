/*
 * Handles main-thread messages for the charge map. A 1002 message calls toggleMenu(true) and shows
 * the PileStationDetInfo it carries. A 1001 message, sent by NearChargeCallback, adds one marker
 * per loaded station with the activity's marker icon.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.model.LatLng;
import com.selmenix.android_new_energy_car.domain.PileStationDetInfo;
import com.ls.bs.android.xiex.vo.charge.NearChargeVO;

class TabChargeMapHandler extends Handler {

	final TabChargeMapAct activity;

	TabChargeMapHandler(TabChargeMapAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1002:
			activity.toggleMenu(true);
			PileStationDetInfo station = (PileStationDetInfo) msg.obj;
			activity.showStation(station);
			break;
		case 1001:
			for (NearChargeVO vo : activity.stations) {
				// Coordinates are parsed from their string form, so a null value becomes "null"
				// and, like any non-numeric value, throws NumberFormatException.
				LatLng p = new LatLng(Double.parseDouble("" + vo.getRtLat()), Double.parseDouble("" + vo.getRtLon()));
				activity.addMarker(p, vo.getColonyNo(), activity.markerIcon);
			}
			break;
		}
	}
}
