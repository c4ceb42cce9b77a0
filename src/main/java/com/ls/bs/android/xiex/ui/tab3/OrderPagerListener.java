/*
 * Reacts only to page selection, handing the new page index to initViewPager, and ignores scroll
 * events. ChargeNOrderHandler calls initViewPager itself when the target page is already current.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.support.v4.view.ViewPager;

class OrderPagerListener implements ViewPager.OnPageChangeListener {
    OrderPagerListener(ChargeScheduleNOrderAct activity) {
        this.activity = activity;
    }

    final ChargeScheduleNOrderAct activity;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.initViewPager(position);
    }
}
