/*
 * Handles the reply to WXPayEntryActivity.queryNowOrder. It hides the loading dialog and parses
 * the body into a GetNowOrderVO. When an unfinished order exists with status "2" or "3", it opens
 * the car control screen with the order's number and coordinates.
 */
package com.ls.bs.android.xiexlscar.wxapi;

import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.vo.car.GetNowOrderVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class NowOrderCallback extends HttpCallback {

    final WXPayEntryActivity activity;

    NowOrderCallback(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.dismissLoading();
        GetNowOrderVO result = GetNowOrderVO.putJson(content);
        if (result.isSuccess()) {
            // Navigation needs both a flag other than "0" and a status of "2" or "3". Any other
            // successful result just falls through to finish.
            if (!"0".equals(result.getExistsUndoAppFlag())) {
                if ("2".equals(result.getStatus())||"3".equals(result.getStatus())) {
                    ActivityNavigator.startCarControlAct(activity,
                            result.getAppNo(), result.getRtLat(),
                            result.getRtLon());
                }
            }
        } else {
            activity.showToast(result.rtnMsg);
        }
        // The activity finishes after every parsed reply, success or error, but not in onFailure,
        // which only shows the content as a toast.
        activity.finish();
    }

    @Override
    public void onFailure(int statusCode, String content,
                          Throwable t) {
        activity.dismissLoading();
        activity.showToast(content);
    }
}
