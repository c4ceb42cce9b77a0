/*
 * Delayed task posted by RentalCarCallback after a car list arrives. It shows mapMenu when
 * rentalCars has cars and hides it when the list is empty.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

class MarkerShowRunnable implements Runnable {

    final RentalCarCallback callback;

    MarkerShowRunnable(RentalCarCallback callback0) {
        callback = callback0;
    }

    public void run() {
        if (callback.activity.rentalCars.size() > 0) {
            callback.activity.mapMenu.setVisibility(View.VISIBLE);
        } else {
            callback.activity.mapMenu.setVisibility(View.GONE);
        }
    }

}
