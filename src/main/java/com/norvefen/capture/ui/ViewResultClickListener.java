/*
 * On a click, reads the "result" string from the activity's extras, parses it as a Uri and starts
 * an ACTION_VIEW activity so the system picks a handler for it.
 */
package com.norvefen.capture.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 用浏览器等打开扫描结果（网址）
 */
class ViewResultClickListener implements View.OnClickListener {
	final ResultActivity activity;

	ViewResultClickListener(ResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String result = activity.extras.getString("result");
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result)));
	}
}
