/*
 * Loads the URL stored under ext_id in the launching intent into the activity's WebView, logging
 * it first.
 */
package com.ls.bs.android.xiex.ui;

import com.ls.bs.android.xiex.util.DebugLog;

class LoadUrlTask implements Runnable {
	
	final UrlAct activity;
	
	LoadUrlTask(UrlAct a){
		this.activity=a;
	}

	@Override
	public void run() {
		String url = activity.getIntent().getStringExtra("ext_id");
        DebugLog.log(""+url);
        activity.webView.loadUrl(url);
	}

}
