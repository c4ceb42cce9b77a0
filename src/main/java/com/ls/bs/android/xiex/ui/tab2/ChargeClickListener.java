/*
 * Broadcasts a request to switch the home screen to tab index 2, then finishes the prompt
 * activity.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

/**
 * “我要充电”：回到首页的充电标签
 */
class ChargeClickListener implements View.OnClickListener {

	final PromptActivity activity;

	ChargeClickListener(PromptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.sendGotoTabBroadcast(activity, 2);
		activity.finish();
	}
}
