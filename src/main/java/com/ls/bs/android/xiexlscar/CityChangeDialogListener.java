/*
 * Handles the prompt button from TabDesktopHandler that adopts the located city: it dismisses the
 * dialog, shows a toast naming the area, sets the app's city name and code from the first area,
 * and saves both under "city" and "cityCode".
 */
package com.ls.bs.android.xiexlscar;

import android.app.Dialog;

import com.selmenix.android_new_energy_car.domain.City;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.util.PrefsHelper;

class CityChangeDialogListener implements OnPromptButtonClickListener {
	final TabDesktopHandler owner;
	private final City city;

	CityChangeDialogListener(TabDesktopHandler owner, City city) {
		this.owner=owner;
		this.city=city;
	}

	@Override
	public void onClick(Dialog dialog, int which) {
		dialog.dismiss();
		// Assumes the area list is non-empty; TabDesktopHandler only builds this listener after
		// checking its size.
		owner.activity.showToast(owner.activity.formatRes(R.string.txt_location_change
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
	}
}
