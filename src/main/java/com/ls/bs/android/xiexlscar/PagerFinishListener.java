/*
 * Ends the welcome guide on click: it calls WelcomeHelper.onGuideFinished with the adapter's
 * activity, then finishes that activity.
 */
package com.ls.bs.android.xiexlscar;

import android.view.View;

class PagerFinishListener implements View.OnClickListener {

	final XiexWelComeAct.GPagerAdapter adapter;

	PagerFinishListener(
			XiexWelComeAct.GPagerAdapter gPagerAdapter) {
		this.adapter = gPagerAdapter;
	}

	@Override
	public void onClick(View v) {
		WelcomeHelper.onGuideFinished(adapter.activity);
		adapter.activity.finish();
	}
}
