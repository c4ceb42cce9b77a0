package com.ls.bs.android.xiex.ui.tab3;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Endless pager adapter. The count is Integer.MAX_VALUE and position p shows views.get(p % size),
 * so views must not be empty.
 */
public class ChargeScheduleNOrderAct$viewpageAdapter extends
		PagerAdapter {
	final ChargeScheduleNOrderAct activity;
	private List<View> views;

	public ChargeScheduleNOrderAct$viewpageAdapter(ChargeScheduleNOrderAct activity, List<View> views) {
		this.activity = activity;
		this.views = views;
	}

	@Override
	public void destroyItem(ViewGroup container,
			int position, Object object) {
		container.removeView(views.get(position % views.size()));
	}

	@Override
	public Object instantiateItem(ViewGroup container,
			int position) {
		container.addView(views.get(position % views.size()));
		return views.get(position % views.size());
	}

	@Override
	public int getCount() {
		return Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(android.view.View arg0,
			Object arg1) {
		return arg0 == arg1;
	}

}
