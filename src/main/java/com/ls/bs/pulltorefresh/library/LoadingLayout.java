package com.ls.bs.pulltorefresh.library;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉/上拉时露出的提示：状态文字和上次刷新时间。
 */
class LoadingLayout extends LinearLayout {
	private final TextView stateText;
	private final TextView lastUpdatedText;
	private final String pullLabel;
	private final String releaseLabel;
	private final String refreshingLabel;

	LoadingLayout(Context context, String pullLabel, String releaseLabel, String refreshingLabel) {
		super(context);
		this.pullLabel = pullLabel;
		this.releaseLabel = releaseLabel;
		this.refreshingLabel = refreshingLabel;
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
		setPadding(padding, padding, padding, padding);
		stateText = new TextView(context);
		stateText.setText(pullLabel);
		addView(stateText);
		lastUpdatedText = new TextView(context);
		lastUpdatedText.setVisibility(View.GONE);
		addView(lastUpdatedText);
		setVisibility(View.INVISIBLE);
	}

	void showPull(boolean readyToRelease) {
		stateText.setText(readyToRelease ? releaseLabel : pullLabel);
	}

	void showRefreshing() {
		stateText.setText(refreshingLabel);
	}

	void setLastUpdatedLabel(CharSequence label) {
		lastUpdatedText.setText(label);
		lastUpdatedText.setVisibility(label == null || label.length() == 0 ? View.GONE : View.VISIBLE);
	}
}
