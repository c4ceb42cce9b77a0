/*
 * Click handler that closes the login screen by finishing its activity.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

class LoginExitListener implements View.OnClickListener {

	final LoginAct activity;

	LoginExitListener(LoginAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
