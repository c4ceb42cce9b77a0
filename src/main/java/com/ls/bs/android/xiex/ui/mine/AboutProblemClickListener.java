/*
 * Click handler that calls the about screen's queryInfo with code 0202 on every click.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

class AboutProblemClickListener implements View.OnClickListener {

	final AboutAct activity;
	
	AboutProblemClickListener(AboutAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.queryInfo("0202");
	}

}
