/*
 * Click listener that dismisses the NaviPickPopup it was built with, whatever view was clicked.
 */
package com.selmenix.android_new_energy_car.widget;

import android.view.View;

class DialogCloseClickListener implements View.OnClickListener {
	final NaviPickPopup dialog;
	
	DialogCloseClickListener(NaviPickPopup dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
