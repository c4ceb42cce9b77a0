/*
 * Click handler that calls the about screen's queryInfo with code 0201 on every click.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

class AboutClickListener implements View.OnClickListener {

	final AboutAct activity;
	
	AboutClickListener(AboutAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.queryInfo("0201");
	}

}
