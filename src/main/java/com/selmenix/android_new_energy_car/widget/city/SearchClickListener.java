/*
 * Runs a city search on click: it trims the input, clears the current list, replaces it with
 * queryCities results and shows them.
 */
package com.selmenix.android_new_energy_car.widget.city;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
	final CityList cityList;
	SearchClickListener(CityList cityList) {
		this.cityList = cityList;
	}
	
	@Override
	public void onClick(View v) {
		String key = cityList.searchInput.getText().toString().trim();
		cityList.cities.clear();
		cityList.cities = cityList.queryCities(key);
		cityList.showCities(cityList.cities);
	}

}
