/*
 * Holds one row's letter and name TextViews plus a reference to a CityAdapter.
 */
package com.selmenix.android_new_energy_car.widget.city;

import android.widget.TextView;

class CityViewHolder {
	TextView letterView;
    TextView nameView;
    final CityAdapter adapter;
    CityViewHolder(CityAdapter adapter) {
    	this.adapter = adapter;
    }
}
