/*
 * Click handler that finishes the wrapped BaseAct on any tap of the view it is attached to.
 */
package com.ls.bs.android.xiex.app;

import android.view.View;

class BaseActFinishListener implements View.OnClickListener {

	// activity
	final BaseAct activity;

	BaseActFinishListener(BaseAct xxAct) {
		this.activity = xxAct;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
