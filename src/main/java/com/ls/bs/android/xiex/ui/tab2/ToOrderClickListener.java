/*
 * Broadcasts a request to switch to tab 3 and closes the prompt; the tab switch itself happens in
 * whichever receiver handles that broadcast.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

/**
 * 未完成订单提示：去“我的”标签处理订单
 */
class ToOrderClickListener implements View.OnClickListener {

	final PromptActivity activity;

	ToOrderClickListener(PromptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityNavigator.sendGotoTabBroadcast(activity, 3);
		activity.finish();
	}
}
