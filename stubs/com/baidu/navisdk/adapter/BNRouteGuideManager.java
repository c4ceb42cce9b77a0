// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.BNRouteGuideManager): the guide screen
// module kept as one instance, with the custom layer of icons the app puts on the guide map.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BNRouteGuideManager extends BaiduNaviCommonModule {
	public interface OnNavigationListener {
		void onNaviGuideEnd();

		void notifyOtherAction(int actionType, int arg1, int arg2, Object obj);
	}

	public static class CustomizedLayerItem {
		final double longitude;
		final double latitude;
		final BNRoutePlanNode.CoordinateType coordinateType;
		final Drawable icon;

		public CustomizedLayerItem(double longitude, double latitude, BNRoutePlanNode.CoordinateType coordinateType,
				Drawable icon, int alignType) {
			this.longitude = longitude;
			this.latitude = latitude;
			this.coordinateType = coordinateType;
			this.icon = icon;
		}
	}

	private static final BNRouteGuideManager INSTANCE = new BNRouteGuideManager();
	List<CustomizedLayerItem> layerItems = new ArrayList<CustomizedLayerItem>();
	boolean layerShown;

	private BNRouteGuideManager() {
		super(null, null);
	}

	public static BNRouteGuideManager getInstance() {
		return INSTANCE;
	}

	public View onCreate(Activity activity, OnNavigationListener listener) {
		this.activity = activity;
		this.listener = listener;
		onCreate();
		return getView();
	}

	public void setCustomizedLayerItems(List<CustomizedLayerItem> items) {
		layerItems = items;
	}

	public void showCustomizedLayer(boolean show) {
		layerShown = show;
	}

	/** Replaces the end of the route being guided. */
	public void resetEndNodeInNavi(BNRoutePlanNode endNode) {
		List<BNRoutePlanNode> route = BaiduNaviManager.route;
		if (!route.isEmpty()) {
			route.set(route.size() - 1, endNode);
		}
	}
}
