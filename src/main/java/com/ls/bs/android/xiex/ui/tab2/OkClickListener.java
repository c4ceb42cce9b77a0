/*
 * Only finishes PromptActivity; no order data is touched by this click.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

/**
 * 未支付订单提示的确定：关闭提示
 */
class OkClickListener implements View.OnClickListener {

	final PromptActivity activity;

	OkClickListener(PromptActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
