// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.NaviModuleFactory): makes guide modules.
package com.baidu.navisdk.adapter;

import android.app.Activity;

public class NaviModuleFactory {
	private static final NaviModuleFactory MANAGER = new NaviModuleFactory();

	public static NaviModuleFactory getNaviModuleManager() {
		return MANAGER;
	}

	/**
	 * Both int arguments are ignored here; the Baidu SDK picks the module to build by them.
	 */
	public BaiduNaviCommonModule getNaviCommonModule(int moduleName, Activity activity, int moduleType,
			BNRouteGuideManager.OnNavigationListener listener) {
		return new BaiduNaviCommonModule(activity, listener);
	}
}
