/*
 * Receives guidance callbacks from the navigation SDK for BNDemoGuideActivity: the end of guidance
 * finishes that activity, and every other action is logged under the activity's tag.
 */
package com.ls.bs.android.xiex.ui.navi;

import android.util.Log;

import com.baidu.navisdk.adapter.BNRouteGuideManager.OnNavigationListener;

class NavigationListener implements OnNavigationListener {
    final BNDemoGuideActivity activity;

    NavigationListener(BNDemoGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNaviGuideEnd() {
        // 退出导航
        activity.finish();
    }

    @Override
    public void notifyOtherAction(int actionType, int arg1, int arg2, Object obj) {
        // Action type 0 writes an extra arrival line before the general log line that every action
        // gets.
        if (actionType == 0) {
            Log.i(activity.tag, "notifyOtherAction actionType = " + actionType
                + ",导航到达目的地！");
        }

        Log.i(activity.tag, "actionType:" + actionType + "arg1:" + arg1 + "arg2:"
            + arg2 + "obj:" + obj.toString());
    }
}
