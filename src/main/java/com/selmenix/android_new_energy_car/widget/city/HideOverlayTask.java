/*
 * Hides the CityList letter overlay when run; GONE also frees its layout space.
 */
package com.selmenix.android_new_energy_car.widget.city;

import android.view.View;

class HideOverlayTask implements Runnable {
	final CityList cityList;
	HideOverlayTask(CityList cityList) {
		this.cityList = cityList;
	}

	@Override
	public void run() {
		cityList.overlayText.setVisibility(View.GONE);
	}
}
