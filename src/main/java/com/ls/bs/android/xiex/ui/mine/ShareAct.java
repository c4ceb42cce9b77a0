/*
 * Shows a share screen whose done button is handled by ShareDoneListener.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.widget.Button;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;

public class ShareAct extends BaseAct {
	private Button doneButton;

	@Override
	protected void initServices() {
		super.initServices();

		setContentView(Layout.act_share);
		
		setTitleBarWithRight(getString(StringRes.title_share), "",
				null);
		doneButton = (Button) findViewById(ViewIds.btnDone);
		// The listener holds a reference to this activity so it can act on it.
		doneButton.setOnClickListener(new ShareDoneListener(this));
	}

	@Override
	protected void initLayout() {
		super.initLayout();
	}

}
