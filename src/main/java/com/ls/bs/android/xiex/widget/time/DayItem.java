/*
 * Pairs one picker day's label, displayDate, with its full "yyyy-MM-dd HH:mm:ss" string, fullDate.
 * DayPickerPopup stores it in items by picker index.
 */
package com.ls.bs.android.xiex.widget.time;

class DayItem {

	private String displayDate; // 显示值

	private String fullDate;// 全日期格式

	public String getDisplayDate() {
		return displayDate;
	}

	public void setDisplayDate(String displayDate) {
		this.displayDate = displayDate;
	}

	public String getFullDate() {
		return fullDate;
	}

	public void setFullDate(String fullDate) {
		this.fullDate = fullDate;
	}

}
