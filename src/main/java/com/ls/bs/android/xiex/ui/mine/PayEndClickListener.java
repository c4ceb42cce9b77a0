/*
 * Click handler that closes all activities through the application, starts MyAcctMoneyAct, and
 * finishes PayEndActivity.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

class PayEndClickListener implements View.OnClickListener {

	final PayEndActivity activity;

	PayEndClickListener(PayEndActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.app.finishAllActivities();
		ActivityNavigator.startMyAcctMoneyAct(activity);
		activity.finish();
	}
}
