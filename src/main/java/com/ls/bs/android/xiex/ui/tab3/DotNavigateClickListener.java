/*
 * Click handler bound to one DotInfo. It starts navigation by passing the station's latitude and
 * longitude, as strings, together with its address to activity.openNavigation.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.view.View;

import com.selmenix.android_new_energy_car.domain.DotInfo;

class DotNavigateClickListener implements View.OnClickListener{
    private final DotInfo dot;
    final NearChargeMapAct activity;

    DotNavigateClickListener(NearChargeMapAct activity, DotInfo dot) {
        this.activity = activity;
        this.dot = dot;
    }

    @Override
    public void onClick(View v) {
        activity.openNavigation(String.valueOf(dot.getRtLat()), String.valueOf(dot.getRtLon()), dot.getColonyAddr());
    }
}
