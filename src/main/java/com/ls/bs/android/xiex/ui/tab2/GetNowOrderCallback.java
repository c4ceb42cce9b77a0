/*
 * HTTP callback for the current-order query from the order detail screen. On both success and
 * failure it hides the loading dialog; a successful reply is parsed as JSON and either opens car
 * control or shows a toast.
 */
package com.ls.bs.android.xiex.ui.tab2;

import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.android.xiex.vo.car.GetNowOrderVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class GetNowOrderCallback extends HttpCallback {
    final CarOrderDetailAct activity;

    GetNowOrderCallback(CarOrderDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.dismissLoading();
        DebugLog.log(content);
        GetNowOrderVO vo = GetNowOrderVO.putJson(content);
        if (vo.isSuccess()) {
            // An exists flag of "0" only shows the cannot-control toast. Otherwise status "2" or
            // "3" opens car control with the order number and coordinates, and any other status
            // does nothing.
            if ("0".equals(vo.getExistsUndoAppFlag())) {
                activity.showToast(activity.getString(StringRes.toast_no_can_contal));
            } else if ("2".equals(vo.getStatus())
                    || "3".equals(vo.getStatus())) {
                ActivityNavigator.startCarControlAct(activity, vo.getAppNo(),
                        vo.getRtLat(), vo.getRtLon());
            }

        } else {
            activity.showToast(vo.rtnMsg);

        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // On failure the response content itself is shown as the toast text.
        activity.dismissLoading();
        activity.showToast(content);
    }

}
