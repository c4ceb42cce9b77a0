/*
 * Confirm-button handler for DayPickerPopup. It reports the picked day to the caller's
 * OnItemClickListener and then closes the popup.
 */
package com.ls.bs.android.xiex.widget.time;

import android.view.View;

import com.ls.bs.android.xiex.b.OnItemClickListener;

class ConfirmClickListener implements android.view.View.OnClickListener {
	private final OnItemClickListener listener;
	final DayPickerPopup popup;

	ConfirmClickListener(DayPickerPopup pickerPopup, OnItemClickListener listener) {
		popup = pickerPopup;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// The tag is set before the callback so the listener can read the selected entry's full
		// "yyyy-MM-dd HH:mm:ss" string through v.getTag(). The index is passed as the position.
		v.setTag(popup.items.get(popup.valuePicker.getValue()).getFullDate());
		listener.onItemClick(v, popup.valuePicker.getValue());
		popup.dismiss();
	}
}
