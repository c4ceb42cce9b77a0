/*
 * Click handler that finishes the given BaseAct when its view is tapped.
 */
package com.ls.bs.android.xiex.app;

import android.view.View;

class BaseActCloseListener implements View.OnClickListener {

	// activity
	final BaseAct activity;

	BaseActCloseListener(BaseAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
