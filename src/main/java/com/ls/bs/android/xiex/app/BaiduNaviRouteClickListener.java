/*
 * Dialog button handler that starts in-app navigation through the Baidu navigation SDK, from the
 * current shared location to a destination fixed at construction. It dismisses the dialog and
 * builds a two-node route in BD09LL coordinates. It then hands route-planning results to
 * NaviRoutePlanListener together with the start node.
 */
package com.ls.bs.android.xiex.app;

import android.content.DialogInterface;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.ls.bs.android.xiex.b.NaviRoutePlanListener;
import com.ls.bs.android.xiex.common.XXApplication;

import java.util.ArrayList;
import java.util.List;

class BaiduNaviRouteClickListener implements DialogInterface.OnClickListener {

	// activity
	final BaseAct activity;

	// end location
	private final double endLongitude;

	private final double endLatitude;

	private final String endName;

	/**
	 * Takes longitude before latitude, the reverse of BaiduMapNaviCallback, so callers must match
	 * this order.
	 */
	BaiduNaviRouteClickListener(BaseAct baseAct, double endLongitude2, double endLatitude2,
			String name) {
		this.activity = baseAct;
		this.endLongitude = endLongitude2;
		this.endLatitude = endLatitude2;
		this.endName = name;
	}

	@Override
	public void onClick(DialogInterface dialog, int paramInt) {
		dialog.dismiss();

		// start node
		final BNRoutePlanNode sNode = new BNRoutePlanNode(XXApplication.location.getLongitude(), XXApplication.location.getLatitude(), 
				XXApplication.location.getAddrStr(), null, BNRoutePlanNode.CoordinateType.BD09LL);

		// end node
		final BNRoutePlanNode eNode = new BNRoutePlanNode(endLongitude, endLatitude,
				endName, null, BNRoutePlanNode.CoordinateType.BD09LL);

		if(sNode != null && eNode != null){
			// List order matters: the first node is the start, the second the destination.
			List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
			list.add(sNode);
			list.add(eNode);
			BaiduNaviManager.getInstance().launchNavigator(activity, list, 1, true, new NaviRoutePlanListener(activity, sNode));
		}
	}
}
