/*
 * Serves the activity's fragments list to a pager: each position is a list index, and the count is
 * the list size.
 */
package com.ls.bs.android.xiex.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class TabPagerAdapter extends FragmentStatePagerAdapter {
	final BaseTabTopFrmAct activity;

	public TabPagerAdapter(BaseTabTopFrmAct activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int pos) {
		// The list is read on every call, so changing it needs notifyDataSetChanged to keep the
		// pager in step.
		return activity.fragments.get(pos);
	}

	@Override
	public int getCount() {
		return activity.fragments.size();
	}
}
