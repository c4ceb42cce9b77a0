/*
 * When a letter is touched on the index, scrolls the city list to that letter's position in
 * cityIndex and shows the matching section text in the overlay. It then restarts a 1.5 second
 * timer that hides the overlay; letters with no entry are ignored.
 */
package com.selmenix.android_new_energy_car.widget.city;

import android.view.View;

class CityLetterListener implements OnLetterChangedListener {
	final CityList cityList;
	CityLetterListener(CityList cityList) {
		this.cityList = cityList;
	}
	
	@Override
	public void onLetterChanged(String letter) {
		if (cityList.cityIndex.get(letter) != null) {
			int position = cityList.cityIndex.get(letter);
			cityList.listView.setSelection(position);
			cityList.overlayText.setText(cityList.sections[position]);
			cityList.overlayText.setVisibility(View.VISIBLE);
			cityList.handler.removeCallbacks(cityList.hideOverlayTask);
			cityList.handler.postDelayed(cityList.hideOverlayTask, 1500);
		}
	}

}
