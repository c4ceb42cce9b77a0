/*
 * Click handler for OrderFragmentAct that opens the activity's filter popup on any click.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

class OrderFragmentClickListener implements View.OnClickListener {

	final OrderFragmentAct activity;

	OrderFragmentClickListener(OrderFragmentAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showFilterPopup();
	}
}
