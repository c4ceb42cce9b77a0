/*
 * Shows a short toast with the AllNameSort value of the tapped city. The row is read from the
 * list's current adapter, so after a search the position maps into the search results.
 */
package com.selmenix.android_new_energy_car.widget.city;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class CityItemClickListener implements AdapterView.OnItemClickListener {
	final CityList cityList;
	CityItemClickListener(CityList cityList) {
		this.cityList = cityList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CityRow item = (CityRow) cityList.listView.getAdapter().getItem(position);
		Toast.makeText(cityList, item.getAllNameSort(), Toast.LENGTH_SHORT).show();
	}

}
