package com.selmenix.android_new_energy_car.widget;

/**
 * Receives the new checked value once a switch finishes toggling.
 */
public interface OnSwitchStateListener {

	 /** Catch the on/off state change event. */
	 void onStateChanged(boolean checked);
}
