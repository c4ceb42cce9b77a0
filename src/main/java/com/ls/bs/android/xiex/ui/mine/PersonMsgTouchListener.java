/*
 * Touch handler that dismisses the activity's popup window on any touch and returns true, which
 * consumes the event.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.MotionEvent;
import android.view.View;

class PersonMsgTouchListener implements View.OnTouchListener {

	final PersonMsgActivity activity;

	PersonMsgTouchListener(PersonMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.popupWindow.dismiss();
		return true;
	}
}
