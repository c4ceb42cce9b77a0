/*
 * Page-change listener for BaseSuperPollingFrmAct that logs each selected page and forwards it to
 * the activity's pageListener, if one is set.
 */
package com.ls.bs.android.xiex.app;

import android.support.v4.view.ViewPager;

import com.ls.bs.android.xiex.util.DebugLog;

class SuperPollingPageListener implements ViewPager.OnPageChangeListener {

	// activity
	final BaseSuperPollingFrmAct activity;

	SuperPollingPageListener(BaseSuperPollingFrmAct baseFrmAct) {
		this.activity = baseFrmAct;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int pageIndex, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int pageIndex) {
		DebugLog.log("mPageChangeListener : " + pageIndex);
		// The raw pager position is forwarded without the modulo, so it can be far larger than the
		// fragment count.
		if (activity.pageListener != null) {
			activity.pageListener.onIndexChanged(pageIndex);
		}
	}
}
