/*
 * Value-change handler for DayPickerPopup's picker. It keeps the timeSuffix on the selected entry
 * by editing the popup's displayedValues array in place, and logs each change.
 */
package com.ls.bs.android.xiex.widget.time;

import android.util.Log;
import android.widget.NumberPicker;

class DayChangeListener implements NumberPicker.OnValueChangeListener {
	final DayPickerPopup popup;

	DayChangeListener(DayPickerPopup pickerPopup) {
		popup = pickerPopup;
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		// 先删除旧项的时间后缀
		popup.displayedValues[oldVal] = popup.displayedValues[oldVal].replace(popup.timeSuffix, "");

		// With the condition as written, the new entry gets timeSuffix appended on every change.
		if (newVal != 0 || newVal != 1) {
			// newVal对应的值包括时分字段
			popup.displayedValues[newVal] = popup.displayedValues[newVal] + popup.timeSuffix;
		}

		Log.e("bs", "oldVal : " + oldVal + " newVal : " + newVal);
	}
}
