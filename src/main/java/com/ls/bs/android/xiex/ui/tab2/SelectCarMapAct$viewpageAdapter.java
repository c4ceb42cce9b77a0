package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 车辆数据
 */
public class SelectCarMapAct$viewpageAdapter extends android.support.v4.view.PagerAdapter {
	final SelectCarMapAct activity ;
	private List<View> views;
	private boolean looping = false;

	public SelectCarMapAct$viewpageAdapter(SelectCarMapAct _activity, List<View> views) {
		activity = _activity;
		this.views = views;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Positions four apart share one View, so a view must be removed from the container before
		// it can be added again.
		container.addView(views.get(position % views.size()));
		return views.get(position % views.size());
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position % views.size()));  
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public int getCount() {
		// looping is never set to true here, so the count is always Integer.MAX_VALUE, giving
		// endless paging.
		return looping?1:Integer.MAX_VALUE;
	}
}
