// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter): the guide screen's module. Its view names
// the route being guided; back ends the guidance.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BaiduNaviCommonModule {
	Activity activity;
	BNRouteGuideManager.OnNavigationListener listener;
	private View view;

	BaiduNaviCommonModule(Activity activity, BNRouteGuideManager.OnNavigationListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void onCreate() {
		List<String> names = new ArrayList<String>();
		for (BNRoutePlanNode node : BaiduNaviManager.route) {
			names.add(node.getName());
		}
		TextView text = new TextView(activity);
		text.setText(TextUtils.join(" → ", names));
		view = text;
	}

	public View getView() {
		return view;
	}

	public void onBackPressed(boolean ask) {
		listener.onNaviGuideEnd();
	}

	/** The stand-in guide has no sensors, voice or timers to start, stop or release. */
	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onConfigurationChanged(Configuration configuration) {
	}
}
