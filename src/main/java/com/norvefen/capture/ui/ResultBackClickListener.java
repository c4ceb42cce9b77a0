package com.norvefen.capture.ui;

import android.view.View;

class ResultBackClickListener implements View.OnClickListener {
	final ResultActivity activity;

	ResultBackClickListener(ResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
