package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

class AboutClickListener2 implements View.OnClickListener {

	final AboutAct activity;
	
	AboutClickListener2(AboutAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.queryInfo("0202");
	}

}
