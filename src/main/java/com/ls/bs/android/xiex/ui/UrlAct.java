/*
 * Full-screen web page with a title bar. createIntent stores the URL and title as extras, and
 * initViews reads the title, configures the WebView, then posts a task that loads the URL.
 */
package com.ls.bs.android.xiex.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseWebAct;

public class UrlAct extends BaseWebAct {

	WebView webView;
	private TextView titleView;
	
	public UrlAct() {
		super();
	}
	
	public static Intent createIntent(Context cxt, String title, String url) {
		Intent i = new Intent(cxt, UrlAct.class);
		i.putExtra("ext_id", url);
		i.putExtra("ext_title", title);
		return i;
	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.act_url);		
		webView = (WebView) findViewById(ViewIds.webMain);
		titleView = (TextView) findViewById(ViewIds.txtTitle);
		
	}

	@Override
	protected void initViews() {
		super.initViews();
		
		String title = getIntent().getExtras().getString("ext_title");
		// Titles longer than ten characters drop to text size 14, so a twelve-character title
		// shrinks while a ten-character one keeps the layout size.
		if(title!=null&&title.length()>10){
			titleView.setTextSize(14);
		}
		setTitleBar(title, "", null);
		
		configureWebView(webView);
		webView.setWebViewClient(new UrlWebViewClient(this));
		webView.post(new LoadUrlTask(this));
		
	}
}
