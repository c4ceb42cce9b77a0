/*
 * On pull-to-refresh, queries the station's details again by station id and the app's mobile, with
 * the activity's handler and 5. Load-more does nothing.
 */
package com.ls.bs.android.xiex.ui.tab3;

import com.privivio.view.OnRefreshListener;
import com.selmenix.android_new_energy_car.service.MapQueryService;

class ChargePointRefreshListener implements OnRefreshListener {

	final ChargePointDetailsActivity activity;

	ChargePointRefreshListener(ChargePointDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onRefresh() {
		MapQueryService.qryPileStationDet(activity, activity.handler, activity.stationId, activity.app.getMobile(), 5);
	}
}
