/*
 * Pager adapter that maps an effectively unbounded position range onto BaseSuperPollingFrmAct's
 * fragments, so swiping never reaches an end.
 */
package com.ls.bs.android.xiex.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentManager;

class SuperPollingPagerAdapter extends FragmentStatePagerAdapter {

	// activity
	final BaseSuperPollingFrmAct activity;

	public SuperPollingPagerAdapter(BaseSuperPollingFrmAct act, FragmentManager fm) {
		super(fm);
		this.activity = act;
	}

	// practically endless page count; positions wrap around the fragment list
	@Override
	public int getCount() {
		return Integer.MAX_VALUE;
	}

	@Override
	public Fragment getItem(int position) {
		// Wraps the position; for example, position 7 with 3 fragments gives index 1, and an empty
		// list makes the modulo throw ArithmeticException.
		position %= activity.fragments.size();
		return activity.fragments.get(position);
	}
}
