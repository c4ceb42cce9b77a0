/*
 * Finishes WXPayEntryActivity when run. It is posted 2000 ms after a failed payment.
 */
package com.ls.bs.android.xiexlscar.wxapi;

class FinishRunnable implements Runnable {

    final WXPayEntryActivity activity;

    FinishRunnable(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
