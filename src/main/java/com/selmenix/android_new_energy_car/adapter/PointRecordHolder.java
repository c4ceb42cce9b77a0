/*
 * Caches the five views of one PointRecordAdapter row so a recycled row is rebound without new
 * findViewById lookups.
 */
package com.selmenix.android_new_energy_car.adapter;

import android.widget.TextView;

class PointRecordHolder {
    public TextView addText;
    public TextView timeText;
    public TextView orderTypeText;
    public TextView inExpTypeText;
    public TextView uninText;
    final PointRecordAdapter outer;

    PointRecordHolder(PointRecordAdapter adapter) {
	outer = adapter;
    }

}
