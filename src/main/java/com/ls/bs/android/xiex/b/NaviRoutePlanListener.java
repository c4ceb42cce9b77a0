/*
 * Route-planning callback. On success it opens the guidance screen with the start node as the
 * serializable extra "routePlanNode", unless a guidance screen is already in
 * BNDemoGuideActivity.activityStack. On failure it shows a short toast.
 */
package com.ls.bs.android.xiex.b;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager.RoutePlanListener;
import com.ls.bs.android.xiex.ui.navi.BNDemoGuideActivity;

public class NaviRoutePlanListener implements RoutePlanListener {
	private BNRoutePlanNode routePlanNode = null;
	private Activity activity;

	public NaviRoutePlanListener(Activity activity, BNRoutePlanNode node) {
		routePlanNode = node;
		this.activity = activity;
	}

	@Override
	public void onJumpToNavigator() {
		// 导航页已打开时不再重复启动
		for (Activity ac : BNDemoGuideActivity.activityStack) {
			// The match is by class-name suffix, so any stacked activity whose class name ends
			// with that text stops a second launch.
			if (ac.getClass().getName().endsWith("BNDemoGuideActivity")) {
				return;
			}
		}
		Intent intent = new Intent(activity, BNDemoGuideActivity.class);
		Bundle bundle = new Bundle();
		// The guidance screen must read the node under this same key.
		bundle.putSerializable("routePlanNode", routePlanNode);
		intent.putExtras(bundle);
		activity.startActivity(intent);

	}

	@Override
	public void onRoutePlanFailed() {
		Toast.makeText(activity, "算路失败", Toast.LENGTH_SHORT).show();
	}

}
