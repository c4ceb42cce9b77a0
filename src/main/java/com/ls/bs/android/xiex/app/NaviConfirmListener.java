/*
 * On dialog confirm, dismisses the dialog and asks the navigation SDK to plan a route from the
 * current location to the destination, both as BD09LL coordinates. It passes a
 * NaviRoutePlanListener, which opens the guidance screen once planning succeeds.
 */
package com.ls.bs.android.xiex.app;

import android.content.DialogInterface;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNRoutePlanNode.CoordinateType;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.ls.bs.android.xiex.b.NaviRoutePlanListener;
import com.ls.bs.android.xiex.common.XXApplication;

import java.util.ArrayList;
import java.util.List;

class NaviConfirmListener implements DialogInterface.OnClickListener {
	final BaseTabTopFrmAct activity;
	private final double destLongitude;
	private final double destLatitude;
	private final String destAddress;

	NaviConfirmListener(BaseTabTopFrmAct activity, double destLongitude, double destLatitude, String destAddress) {
		this.activity = activity;
		this.destLongitude = destLongitude;
		this.destLatitude = destLatitude;
		this.destAddress = destAddress;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		BNRoutePlanNode sNode;
		BNRoutePlanNode eNode;

		// BNRoutePlanNode takes longitude first, unlike the LatLng used by the external-app path;
		// XXApplication.location must be non-null here.
		sNode = new BNRoutePlanNode(XXApplication.location.getLongitude(), XXApplication.location.getLatitude(), XXApplication.location.getAddrStr(), null, CoordinateType.BD09LL);
		eNode = new BNRoutePlanNode(destLongitude, destLatitude, destAddress, null, CoordinateType.BD09LL);

		if (sNode != null && eNode != null) {
			List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
			list.add(sNode);
			list.add(eNode);
			// The listener gets the start node, which it forwards to the guidance screen.
			BaiduNaviManager.getInstance().launchNavigator(activity, list, 1, true, new NaviRoutePlanListener(activity, sNode));
		}
	}
}
