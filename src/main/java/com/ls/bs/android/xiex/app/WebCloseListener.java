/*
 * Click listener that finishes the web activity it was built with.
 */
package com.ls.bs.android.xiex.app;

import android.view.View;

class WebCloseListener implements View.OnClickListener {
	final BaseWebAct activity;

	WebCloseListener(BaseWebAct act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
