/*
 * Handles the keep button of TabDesktopHandler's city prompt: it resets the app's city name and
 * code from the values saved under "city" and "cityCode", then dismisses the dialog without
 * writing preferences.
 */
package com.ls.bs.android.xiexlscar;

import android.app.Dialog;

import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.util.PrefsHelper;

class CityConfirmListener implements OnPromptButtonClickListener {
	final TabDesktopHandler owner;

	CityConfirmListener(TabDesktopHandler owner) {
		this.owner=owner;
	}
	@Override
	public void onClick(Dialog dialog, int which) {
		owner.activity.app.setCityName( PrefsHelper.getInstance(owner.activity).getString("city"));
		owner.activity.app.setCityCode( PrefsHelper.getInstance(owner.activity).getString("cityCode"));
		dialog.dismiss();
	}
}
