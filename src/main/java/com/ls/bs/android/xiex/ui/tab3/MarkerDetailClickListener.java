/*
 * Opens ChargePointDetailsActivity for the station bound at construction. It passes the colony
 * number under "ID" and the distance under "距离", both turned into strings.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.Intent;
import android.view.View;

import com.selmenix.android_new_energy_car.domain.DotInfo;

class MarkerDetailClickListener implements View.OnClickListener {

    private final DotInfo dot;
    final NearChargeMapAct activity;

    MarkerDetailClickListener(NearChargeMapAct activity, DotInfo dot) {
        this.activity = activity;
        this.dot = dot;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChargePointDetailsActivity.class);
        intent.putExtra("ID", "" + dot.getColonyNo());
        intent.putExtra("距离", dot.getLength() + "");
        activity.startActivityWithAnim(intent);
    }
}
