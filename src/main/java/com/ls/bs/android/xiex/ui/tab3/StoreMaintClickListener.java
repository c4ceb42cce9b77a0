/*
 * When account info is present, sends a store maintenance request for the current station, with
 * store type "02" and flag "1", for the user's mobile. It goes through UploadServices with the
 * activity's handler and 4. Without account info, the click does nothing.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.view.View;

import com.selmenix.android_new_energy_car.domain.CustStoreMaint;
import com.selmenix.android_new_energy_car.service.UploadServices;

class StoreMaintClickListener implements View.OnClickListener {

	final ChargePointDetailsActivity activity;

	StoreMaintClickListener(ChargePointDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		if (activity.app.getAcctInfo() != null) {
			String userId = activity.app.getMobile();
			CustStoreMaint maintaince = new CustStoreMaint();
			maintaince.setMobile(userId);
			maintaince.setStoreType("02");
			maintaince.setStoreNo(activity.stationId + "");
			maintaince.setMaintFlag("1");
			UploadServices.custStoreMaint(activity, activity.handler,
				maintaince, 4);
		}
	}
}
