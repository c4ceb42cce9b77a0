/*
 * ACTION_DIAL opens the dialer with the serviceTel parameter filled in but does not place the call
 * itself.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 拨打客服电话
 */
class PhoneClickListener implements View.OnClickListener {

	final CarControlAct activity;

	PhoneClickListener(CarControlAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
				+ activity.app.getParaValueMap().get("serviceTel")));
		activity.startActivity(intent);
	}
}
