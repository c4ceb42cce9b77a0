/*
 * Applies a return date picked from the day picker to the order screen.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

import com.ls.bs.android.xiex.b.OnItemClickListener;

/**
 * 选定还车日期：更新还车时间一行并重新查询费用
 */
class DayPickerCallback implements OnItemClickListener {

	final DayOrderInfoAct activity;

	DayPickerCallback(DayOrderInfoAct activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(View nestedView, int position) {
		// The clicked view's tag must hold the full date string, which becomes startTime.
		String fullDate = (String) nestedView.getTag();
		activity.selectedDays = position;
		activity.startTime = fullDate;
		activity.menuItems.get(1).setRightContent(activity.formatReturnTime(fullDate));
		// The list is refreshed before queryPrepAmt recomputes the cost for the new number of
		// days.
		activity.menuAdapter.notifyDataSetChanged();
		activity.queryPrepAmt();
	}
}
