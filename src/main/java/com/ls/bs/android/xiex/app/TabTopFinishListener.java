/*
 * Click handler that finishes the given BaseTabTopFrmAct; setTitleBar puts it on the back view.
 */
package com.ls.bs.android.xiex.app;

import android.view.View;

class TabTopFinishListener implements View.OnClickListener {

	// activity
	final BaseTabTopFrmAct activity;

	TabTopFinishListener(BaseTabTopFrmAct baseTabTopFrmAct) {
		this.activity = baseTabTopFrmAct;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
