/*
 * Dispatches main-thread messages for the charge point details screen. A what of 5 carries a
 * PileStationDetInfo to display. A what of 1 carries an error string, which is shown in a prompt
 * before refreshing stops.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.PileStationDetInfo;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.StringRes;

class ChargePointHandler extends Handler {

	final ChargePointDetailsActivity activity;

	ChargePointHandler(ChargePointDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Any other what value is ignored.
		switch (msg.what) {
		case 5:
			activity.showStation((PileStationDetInfo) msg.obj);
			break;
		case 1:
			String err = (String) msg.obj;
			activity.showPromptDialog(activity.getString(StringRes.title_location_change),
				err, (OnPromptButtonClickListener) null);
			activity.stopRefreshing();
			break;
		}
	}
}
