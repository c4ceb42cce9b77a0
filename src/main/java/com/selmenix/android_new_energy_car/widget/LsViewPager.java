package com.selmenix.android_new_energy_car.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off: setNeedCancelSroll(false) is used when there is a
 * single page, and the pager then ignores drags (pages still change through setCurrentItem).
 */
public class LsViewPager extends ViewPager {
	private boolean needCancelScroll = true;

	public LsViewPager(Context context) {
		super(context);
	}

	public LsViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNeedCancelSroll(boolean needCancelScroll) {
		this.needCancelScroll = needCancelScroll;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return needCancelScroll && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return needCancelScroll && super.onTouchEvent(ev);
	}
}
