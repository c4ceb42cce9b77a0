/*
 * Click handler that flips the mapMenu panel between visible and gone, but only when rentalCars
 * holds at least one car.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

class ListToggleClickListener implements View.OnClickListener {

    final SelectCarMapAct activity;

    ListToggleClickListener(SelectCarMapAct activity0) {
        activity = activity0;
    }

    public void onClick(View v) {
        if (activity.rentalCars.size() > 0) {
            if (activity.mapMenu.getVisibility() == View.GONE) {
                activity.mapMenu.setVisibility(View.VISIBLE);
            } else {
                activity.mapMenu.setVisibility(View.GONE);
            }
        }
    }

}
