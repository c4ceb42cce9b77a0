/*
 * Keeps link navigation inside the same WebView: each requested URL is loaded there and true is
 * returned.
 */
package com.ls.bs.android.xiex.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlWebViewClient extends WebViewClient {
	
	final UrlAct activity;
	
	UrlWebViewClient(UrlAct a){
		this.activity=a;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}
