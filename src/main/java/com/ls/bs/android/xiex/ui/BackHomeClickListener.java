/*
 * Routes clicks from the base title bar: the back button leaves through exitActivity with its
 * slide transition, and the home button calls finish directly.
 */
package com.ls.bs.android.xiex.ui;

import android.view.View;

import com.ls.bs.android.xiex.ViewIds;

final class BackHomeClickListener implements View.OnClickListener {
	
	final BaseFinalActivity activity;
	
	BackHomeClickListener(BaseFinalActivity ba){
		this.activity=ba;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == ViewIds.basefinal_back_btn){
			activity.exitActivity();
		}else if(id == ViewIds.basefinal_home_btn){
			activity.finish();
		}
		
	}

};
