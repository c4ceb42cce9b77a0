/*
 * Pull-to-refresh handler that stamps the refresh header with the current date and time. About 1.5
 * seconds later a RefreshRunnable ends the refresh; no data is reloaded here.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.os.Handler;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.ls.bs.pulltorefresh.library.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final CarOtherServiceAct activity;

    PullRefreshListener(CarOtherServiceAct activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(activity.getApplicationContext(),
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

        // new Handler() binds to the calling thread's Looper, which the UI thread has during a
        // pull. The 1500 ms delay keeps the refresh indicator visible before it completes.
        new Handler().postDelayed(new RefreshRunnable(this), 1500);
    }
}
