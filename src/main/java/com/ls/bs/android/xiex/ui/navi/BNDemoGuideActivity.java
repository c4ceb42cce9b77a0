/*
 * Hosts the turn-by-turn guidance screen. On create it builds the navigation view from the SDK
 * common module, or from the route guide manager when useCommonModule is false, and forwards each
 * lifecycle, configuration and back event to whichever one it chose. A GuideMessageHandler on the
 * main looper gets a delayed message on each resume and calls back into showCustomizedLayer2,
 * which draws a marker at the route node passed in the launching intent. NavigationListener
 * receives the SDK callbacks and finishes the activity when guidance ends.
 */
package com.ls.bs.android.xiex.ui.navi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.baidu.navisdk.adapter.BNRouteGuideManager;
import com.baidu.navisdk.adapter.BNRouteGuideManager.CustomizedLayerItem;
import com.baidu.navisdk.adapter.BNRouteGuideManager.OnNavigationListener;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviCommonModule;
import com.baidu.navisdk.adapter.NaviModuleFactory;
import com.ls.bs.android.xiex.DrawableRes;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 导航界面
 * 
 */
public class BNDemoGuideActivity extends Activity {
    final String tag = BNDemoGuideActivity.class.getName();
	/**
	 * Shared by all instances: each onCreate appends the new activity, and any onDestroy empties
	 * the whole list rather than removing only its own entry.
	 */
	public static List<Activity> activityStack = new LinkedList<Activity>();
	private BNRoutePlanNode routePlanNode = null;

	private BaiduNaviCommonModule naviCommonModule = null;
	/**
	 * Decides which SDK entry point every lifecycle method forwards to. It must give the same
	 * answer in onCreate and in the later callbacks, because only the chosen path creates the
	 * view.
	 */
	private boolean useCommonModule = true;
	
	private Handler handler = null;

	/**
	 * Runs for message 1 from GuideMessageHandler. With a route node, it replaces the layer items
	 * with one launcher-icon item at the node's longitude, latitude and coordinate type. Without a
	 * node, it leaves any earlier items in place but still shows the layer.
	 */
	final void showCustomizedLayer2() {
		List<CustomizedLayerItem> layerItemList = new ArrayList<CustomizedLayerItem>();
		if (routePlanNode != null) {
			Drawable d = getResources().getDrawable(
					DrawableRes.ic_launcher);
			CustomizedLayerItem item1 = new CustomizedLayerItem(
					routePlanNode.getLongitude(), routePlanNode.getLatitude(),
					routePlanNode.getCoordinateType(), d,
					1);
			layerItemList.add(item1);
			BNRouteGuideManager.getInstance()
					.setCustomizedLayerItems(layerItemList);
		}
		BNRouteGuideManager.getInstance().showCustomizedLayer(true);

	}

	/**
	 * 获取诱导导航界面的发送的Handler消息
	 */
	private void initHandler() {
		// Created only once and bound to the main looper, so handleMessage and the SDK layer calls
		// it makes run on the UI thread.
		if (handler == null) {
			handler = new GuideMessageHandler(BNDemoGuideActivity.this, getMainLooper());				
		}		
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the activity closes only when the navigation
		// module ends guidance and onNaviGuideEnd finishes it.
		if (this.useCommonModule) {
			if (naviCommonModule != null) {
				naviCommonModule.onBackPressed(false);
			}
		} else {
			BNRouteGuideManager.getInstance().onBackPressed(false);
		}
	}

	@Override
	public void onConfigurationChanged(android.content.res.Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (this.useCommonModule) {
			if (naviCommonModule != null) {
				naviCommonModule.onConfigurationChanged(newConfig);
			}
		} else {
			BNRouteGuideManager.getInstance().onConfigurationChanged(newConfig);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityStack.add(this);
		// The handler is created here so that it exists before onResume posts to it.
		initHandler();
		int sysVer = android.os.Build.VERSION.SDK_INT;
		View view = null;
		if (this.useCommonModule) {
			this.naviCommonModule = NaviModuleFactory.getNaviModuleManager().getNaviCommonModule(
		        0, BNDemoGuideActivity.this, 5,
		        this.navigationListener);
			if (this.naviCommonModule != null) {
				this.naviCommonModule.onCreate();
				view = this.naviCommonModule.getView();
			}
		} else {
			view = BNRouteGuideManager.getInstance().onCreate(this,
	                this.navigationListener);
		}
		// If the module returned no view, no content view is set.
		if (null != view) {
			setContentView(view);
		}
		Intent intent = this.getIntent();
		if (intent != null)
		{
    		Bundle bundle = intent.getExtras();
    		if (bundle != null)
    		{
    			// Read after the view is built, because it is only needed later, when the delayed
    			// message reaches showCustomizedLayer2. The key must match the one the launching
    			// code stored.
    			routePlanNode = (BNRoutePlanNode) bundle.getSerializable(
    					"routePlanNode");
    		}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (this.useCommonModule) {
			if (this.naviCommonModule != null) {
				this.naviCommonModule.onDestroy();
			}
		} else {
			BNRouteGuideManager.getInstance().onDestroy();
		}
		// Clears every tracked activity, including ones that are still alive.
		activityStack.clear();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (this.useCommonModule) {
			if (this.naviCommonModule != null) {
				this.naviCommonModule.onPause();
			}
		} else {
			BNRouteGuideManager.getInstance().onPause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (this.useCommonModule) {
			if (this.naviCommonModule != null) {
				this.naviCommonModule.onResume();
			}
		} else {
			BNRouteGuideManager.getInstance().onResume();
		}

		if (handler != null) {
			// Each resume queues another message. After 2000 ms, GuideMessageHandler calls
			// showCustomizedLayer2.
			handler.sendEmptyMessageDelayed(1, 2000);//显示自定义图层
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (this.useCommonModule) {
			if (this.naviCommonModule != null) {
				this.naviCommonModule.onStop();
			}
		} else {
			BNRouteGuideManager.getInstance().onStop();
		}
	}

	/**
	 * Set during instance initialization, before onCreate runs, so it is non-null when passed to
	 * the SDK there.
	 */
	private OnNavigationListener navigationListener = new NavigationListener(this);
}
