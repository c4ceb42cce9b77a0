/*
 * Caches one NearDotAdapter row's name, distance and address views so recycled rows skip
 * findViewById.
 */
package com.selmenix.android_new_energy_car.adapter;

import android.widget.TextView;

class NearDotHolder {

    public TextView nameText;
    public TextView distanceText;
    public TextView addressText;
    final NearDotAdapter outer;

    NearDotHolder(NearDotAdapter adapter) {
	outer = adapter;
    }

}
