/*
 * Handles the keep button of CityHandler's dialog: it marks "newCity" as "has", reloads the app's
 * city name and code from the saved preferences, broadcasts a city change and dismisses the
 * dialog.
 */
package com.ls.bs.android.xiexlscar;

import android.content.DialogInterface;

import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.util.PrefsHelper;

class CityKeepListener implements DialogInterface.OnClickListener {
	final CityHandler owner;
	CityKeepListener(CityHandler owner){
		this.owner=owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		PrefsHelper.getInstance(owner.activity)
		.putValue("newCity", "has");
		owner.activity.app.setCityName(PrefsHelper
				.getInstance(owner.activity).getString("city"));
		owner.activity.app.setCityCode(PrefsHelper
				.getInstance(owner.activity).getString("cityCode"));
		ActivityNavigator.sendCityChangedBroadcast(owner.activity);
		dialog.dismiss();
		
	}
}
