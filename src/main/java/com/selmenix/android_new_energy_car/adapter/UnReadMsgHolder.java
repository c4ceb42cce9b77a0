/*
 * Caches the dot image and three text views of one UnReadMsgAdapter row so recycled rows skip
 * repeated findViewById lookups.
 */
package com.selmenix.android_new_energy_car.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class UnReadMsgHolder {
    public ImageView iconImage;
    public TextView titleText;
    public TextView contentText;
    public TextView timeText;
    final UnReadMsgAdapter outer;

    UnReadMsgHolder(UnReadMsgAdapter adapter) {
	outer = adapter;
    }

}
