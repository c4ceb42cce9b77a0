/*
 * Declares one no-argument callback, onAction, for implementers to run.
 */
package com.selmenix.android_new_energy_car.widget;

public interface ActionCallback {
    public void onAction();
}
