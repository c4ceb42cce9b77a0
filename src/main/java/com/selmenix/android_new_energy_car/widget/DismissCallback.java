/*
 * Declares one no-argument callback, onDismiss, for implementers to run.
 */
package com.selmenix.android_new_energy_car.widget;

public interface DismissCallback {
    public void onDismiss();
}
