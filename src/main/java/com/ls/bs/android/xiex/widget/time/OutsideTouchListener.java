/*
 * Touch handler on the popup's root view that closes DayPickerPopup when a finger lifts above the
 * pop_layout content.
 */
package com.ls.bs.android.xiex.widget.time;

import android.view.MotionEvent;
import android.view.View;

import com.ls.bs.android.xiex.ViewIds;

class OutsideTouchListener implements android.view.View.OnTouchListener {
	final DayPickerPopup popup;

	OutsideTouchListener(DayPickerPopup pickerPopup) {
		popup = pickerPopup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// y comes from the event on popupView, while getTop is pop_layout's offset inside its
		// parent. Any release with a smaller y dismisses. Returning true consumes every touch on
		// this view.
		int top = popup.popupView.findViewById(ViewIds.pop_layout).getTop();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (y < top) {
				popup.dismiss();
			}
		}
		return true;
	}
}
