// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.BaiduNaviManager). The stand-in engine needs
// no key and no map data: init succeeds when the app's navigation folder exists, and a route of two or more
// nodes is always planned (straight from node to node); its result reaches the listener on the main looper.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BaiduNaviManager {
	public interface NaviInitListener {
		void onAuthResult(int status, String msg);

		void initStart();

		void initSuccess();

		void initFailed();
	}

	public interface RoutePlanListener {
		void onJumpToNavigator();

		void onRoutePlanFailed();
	}

	private static final BaiduNaviManager INSTANCE = new BaiduNaviManager();
	private static boolean inited;
	/** The route being guided, shown by the guide view. */
	static List<BNRoutePlanNode> route = new ArrayList<BNRoutePlanNode>();

	public static BaiduNaviManager getInstance() {
		return INSTANCE;
	}

	public static boolean isNaviInited() {
		return inited;
	}

	/** The text-to-speech arguments are not used: the stand-in guide does not speak. */
	public void init(Activity activity, String sdcardRootPath, String appFolderName, NaviInitListener listener,
			Object ttsCallback, Handler ttsHandler, Object ttsStateListener) {
		listener.initStart();
		listener.onAuthResult(0, "");
		if (new File(sdcardRootPath, appFolderName).isDirectory()) {
			inited = true;
			listener.initSuccess();
		} else {
			listener.initFailed();
		}
	}

	public void launchNavigator(Activity activity, List<BNRoutePlanNode> nodes, int preference, boolean gpsNavi,
			final RoutePlanListener listener) {
		final boolean planned = inited && nodes.size() >= 2;
		if (planned) {
			route = new ArrayList<BNRoutePlanNode>(nodes);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (planned) {
					listener.onJumpToNavigator();
				} else {
					listener.onRoutePlanFailed();
				}
			}
		});
	}
}
