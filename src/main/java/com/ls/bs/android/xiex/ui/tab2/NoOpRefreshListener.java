/*
 * Last-item-visible listener whose callback does nothing, so scrolling to the end of the list
 * loads no more rows.
 */
package com.ls.bs.android.xiex.ui.tab2;

class NoOpRefreshListener implements com.ls.bs.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener {
    final CarOtherServiceAct activity;

    NoOpRefreshListener(CarOtherServiceAct activity) {
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
    }
}
