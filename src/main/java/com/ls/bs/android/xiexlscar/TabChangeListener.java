/*
 * Logs each tab change with its tab id at error level under the tag "bs".
 */
package com.ls.bs.android.xiexlscar;

import android.util.Log;
import android.widget.TabHost;

class TabChangeListener implements TabHost.OnTabChangeListener {
	final DesktopAct activity;
	
	TabChangeListener(DesktopAct activity) {
		this.activity=activity;
	}
	@Override
	public void onTabChanged(String tabId) {
		Log.e("bs", "onTabChanged" + tabId);
	}
}
