/*
 * Click handler given to each message row. onClick ignores both the clicked view and the stored
 * adapter.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

class MyMessageClickListener implements View.OnClickListener {

	final MyMessageListAdapter adapter;

	MyMessageClickListener(MyMessageListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// 点击未读消息无操作
	}
}
