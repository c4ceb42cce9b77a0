/*
 * Dismisses a NaviPickPopup when a touch is released above the top of its pop_layout view. Every
 * touch event is consumed by returning true, so none passes through to views underneath.
 */
package com.selmenix.android_new_energy_car.widget;

import android.view.MotionEvent;
import android.view.View;

import com.ls.bs.android.xiex.ViewIds;

class DialogTouchListener implements View.OnTouchListener {
	final NaviPickPopup dialog;
	
	DialogTouchListener(NaviPickPopup dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int height = dialog.contentView.findViewById(ViewIds.pop_layout).getTop();
		int y = (int) event.getY();
		// dismiss when the touch is released above the popup content
		if (event.getAction() == MotionEvent.ACTION_UP) { 
			if (y < height) dialog.dismiss(); 
		}
		return true;
	}
}
