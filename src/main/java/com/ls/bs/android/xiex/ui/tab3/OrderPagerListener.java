package com.ls.bs.android.xiex.ui.tab3;

import android.support.v4.view.ca;

class OrderPagerListener implements ca {
    OrderPagerListener(ChargeScheduleNOrderAct activity) {
        this.activity = activity;
    }

    final ChargeScheduleNOrderAct activity;

    @Override
    public void b(int state) {
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void a(int position) {
        activity.initViewPager(position);
    }
}
