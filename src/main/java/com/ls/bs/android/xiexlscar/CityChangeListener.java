/*
 * Handles the switch button of the city dialog shown by CityHandler: it adopts the first located
 * area as the app's city, saves its name and code in preferences, and broadcasts the change.
 */
package com.ls.bs.android.xiexlscar;

import android.content.DialogInterface;

import com.selmenix.android_new_energy_car.domain.City;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.util.PrefsHelper;

class CityChangeListener implements DialogInterface.OnClickListener {
	final CityHandler owner;
	private final City city;
	CityChangeListener(CityHandler owner,City city) {
		this.owner=owner;
		this.city=city;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Clearing "newCity" undoes the mark that CityKeepListener sets when the user keeps the
		// old city.
		PrefsHelper.getInstance(owner.activity)
				.putValue("newCity", "");
		owner.activity.showToast(owner.activity.getFormattedString(R.string.txt_location_change
				, city.getQuerycitylist().get(0)
						.getAreaName()));
		owner.activity.app.setCityName(city.getQuerycitylist().get(0)
				.getAreaName());
		owner.activity.app.setCityCode(city.getQuerycitylist().get(0)
				.getAreaCode());
		PrefsHelper
				.getInstance(owner.activity).putValue(
						"city",
						owner.activity.app.getCityName());
		PrefsHelper
				.getInstance(owner.activity).putValue(
						"cityCode",
						owner.activity.app.getCityCode());
		// Broadcast last, after the app fields and preferences already hold the new city.
		ActivityNavigator
				.sendCityChangedBroadcast(owner.activity);
	}
}
