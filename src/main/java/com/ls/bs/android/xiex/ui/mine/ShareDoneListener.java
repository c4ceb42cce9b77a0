/*
 * Closes the share screen when the attached view is clicked, by finishing ShareAct.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

class ShareDoneListener implements View.OnClickListener {

	final ShareAct activity;

	ShareDoneListener(ShareAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
