package com.ls.bs.android.xiex.ui.tab2;

/**
 * Delayed task that marks the owning listener's pull-to-refresh list as finished refreshing.
 */
class RefreshRunnable implements Runnable {
    final PullRefreshListener owner;

    RefreshRunnable(PullRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.refreshList.onRefreshComplete();
    }
}
