// Stand-in for the Baidu map SDK (com.baidu.mapapi.navi.BaiduMapNavigation): hands a navigation to the Baidu map app.
package com.baidu.mapapi.navi;

import android.content.Context;

public class BaiduMapNavigation {
	/** No Baidu map app is installed on this host, so it can never take the navigation. */
	public static void openBaiduMapNavi(NaviParaOption option, Context context) throws BaiduMapAppNotSupportNaviException {
		throw new BaiduMapAppNotSupportNaviException("no Baidu map app to navigate from " + option.startName + " (" + option.startPoint
				+ ") to " + option.endName + " (" + option.endPoint + ")");
	}
}
