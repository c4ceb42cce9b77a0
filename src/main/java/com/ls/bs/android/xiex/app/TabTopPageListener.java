/*
 * Keeps BaseTabTopFrmAct's tab row in step with its pager: on each page selection it sets the
 * TabWidget's current tab and redraws the tab highlight. It then notifies the activity's
 * pageListener, if one is set.
 */
package com.ls.bs.android.xiex.app;

import android.support.v4.view.ViewPager;
import android.util.Log;

class TabTopPageListener implements ViewPager.OnPageChangeListener {

	// activity
	final BaseTabTopFrmAct activity;

	TabTopPageListener(BaseTabTopFrmAct baseTabTopFrmAct) {
		this.activity = baseTabTopFrmAct;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int pageIndex, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int pageIndex) {
		this.activity.tabWidget.setCurrentTab(pageIndex);
		this.activity.updateTabSelection(pageIndex);
		Log.e("bs", "onPageSelected " + pageIndex + " : " + (this.activity.pageListener != null));
		if (this.activity.pageListener != null) {
			this.activity.pageListener.onIndexChanged(pageIndex);
		}
	}
}
