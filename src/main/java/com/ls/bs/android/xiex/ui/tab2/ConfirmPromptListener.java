/*
 * Closes the prompt activity on click by calling finish, with no other action.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

/**
 * 未完成订单提示的确定：关闭提示
 */
class ConfirmPromptListener implements View.OnClickListener {

	final PromptActivity activity;

	ConfirmPromptListener(PromptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
