/*
 * Click listener for the map screen that takes no action when clicked.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
	final TabChargeMapAct activity;

	EmptyClickListener(TabChargeMapAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
	}
}
