/*
 * Callback that receives the letter string picked on a letter index.
 */
package com.selmenix.android_new_energy_car.widget.city;

public interface OnLetterChangedListener {
	public abstract void onLetterChanged(String string);
}
