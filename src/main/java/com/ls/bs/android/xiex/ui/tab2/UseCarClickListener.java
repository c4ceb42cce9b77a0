/*
 * Broadcasts a switch to tab index 1 and finishes the prompt, leaving the tab change to the
 * broadcast's receiver.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

/**
 * “我要用车”：回到首页的租车标签
 */
class UseCarClickListener implements View.OnClickListener {

	final PromptActivity activity;

	UseCarClickListener(PromptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.sendGotoTabBroadcast(activity, 1);
		activity.finish();
	}
}
