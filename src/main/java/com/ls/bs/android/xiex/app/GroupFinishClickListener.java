/*
 * Click handler that finishes the given BaseGroupAct; BaseGroupAct.setTitleBar attaches it to the
 * back view.
 */
package com.ls.bs.android.xiex.app;

import android.view.View;

class GroupFinishClickListener implements View.OnClickListener {

	// activity
	final BaseGroupAct activity;

	GroupFinishClickListener(BaseGroupAct baseGroupAct) {
		this.activity = baseGroupAct;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
