/*
 * Base activity for screens that host a WebView. onCreate calls the initServices hook and then
 * initViews, and the class also sets up the title bar. configureWebView clears the cache and
 * history, enables JavaScript, disables zoom, and uses a single-column layout. It then picks a
 * default zoom from the screen density.
 */
package com.ls.bs.android.xiex.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebSettings.ZoomDensity;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.util.StringHelper;

public class BaseWebAct extends Activity {

	protected void initServices() {
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void configureWebView(WebView mWebview) {
		// 清理缓存退出
		mWebview.clearCache(true);
		mWebview.clearHistory();
		// 设置屏幕滚动条显示
		mWebview.setHorizontalScrollBarEnabled(true);
		// Style 0 is View.SCROLLBARS_INSIDE_OVERLAY.
		mWebview.setScrollBarStyle(0);
		WebSettings setting = mWebview.getSettings();
		// 支持中文显示
		setting.setDefaultTextEncodingName("UTF-8");
		// 支持js
		setting.setJavaScriptEnabled(true);
		// 不支持缩放功能
		setting.setSupportZoom(false);
		// 隐藏内置的缩放控件
		setting.setBuiltInZoomControls(false);
		// 适合内容大小(单列布局)
		setting.setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
		// Maps density to zoom: low gives CLOSE, medium gives MEDIUM and high gives FAR; any other
		// density, such as xhdpi at 320, keeps the MEDIUM default.
		int densityDPI = getResources().getDisplayMetrics().densityDpi;
		ZoomDensity zoomDensity = ZoomDensity.MEDIUM;
		switch (densityDPI) {
		case DisplayMetrics.DENSITY_LOW:
			zoomDensity = ZoomDensity.CLOSE;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			zoomDensity = ZoomDensity.MEDIUM;
			break;
		case DisplayMetrics.DENSITY_HIGH:
			zoomDensity = ZoomDensity.FAR;
			break;
		default:
			break;
		}
		// 设置默认缩放级别
		setting.setDefaultZoom(zoomDensity);
	}

	/**
	 * 设置标题
	 */
	public void setTitleBar(String name, String rightTitle, View.OnClickListener rightButtonListener) {
		TextView txtTitle = (TextView) findViewById(ViewIds.txtTitle);
		if (txtTitle != null) {
			txtTitle.setText(name);
		}
		LinearLayout linBack = (LinearLayout) findViewById(ViewIds.linBack);
		if (linBack != null) {
			linBack.setOnClickListener(new WebCloseListener(this));
		}

		TextView txtRight = (TextView) findViewById(ViewIds.txtRight);
		if (txtRight != null) {
			if (!StringHelper.isBlank(rightTitle)) {
				txtRight.setText(rightTitle);
			}
			txtRight.setOnClickListener(rightButtonListener);
		}
	}

	/**
	 * 初始化控件并设置事件监听
	 */
	protected void initViews() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initServices();
		initViews();
	}
}
