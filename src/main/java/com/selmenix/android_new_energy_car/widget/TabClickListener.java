/*
 * Selects the clicked tab by passing its Integer index tag to setTabSelection.
 */
package com.selmenix.android_new_energy_car.widget;

import android.view.View;

class TabClickListener implements View.OnClickListener {
	final MenuHorizontalScrollView scrollView;

	TabClickListener(MenuHorizontalScrollView view) {
		scrollView = view;
	}

	@Override
	public void onClick(View v) {
		scrollView.setTabSelection((Integer) v.getTag());
	}
}
