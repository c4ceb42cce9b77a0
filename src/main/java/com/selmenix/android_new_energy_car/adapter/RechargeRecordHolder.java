/*
 * Caches the icon and five text views of one RechargeRecordAdapter row so recycled rows are
 * rebound without repeated findViewById calls.
 */
package com.selmenix.android_new_energy_car.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RechargeRecordHolder {
    public ImageView channelIcon;
    public TextView serialText;
    public TextView moneyText;
    public TextView dateText;
    public TextView typeText;
    public TextView statusText;
    final RechargeRecordAdapter outer;

    RechargeRecordHolder(RechargeRecordAdapter adapter) {
	outer = adapter;
    }

}
