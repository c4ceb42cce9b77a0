/*
 * Dispatches main-looper messages for the guidance screen by their what code. Code 1 draws the
 * custom layer through the activity, 2 hides it, and 3 moves the navigation destination to a fixed
 * GCJ02 coordinate; other codes are ignored.
 */
package com.ls.bs.android.xiex.ui.navi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.navisdk.adapter.BNRouteGuideManager;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNRoutePlanNode.CoordinateType;

class GuideMessageHandler extends Handler {
    final BNDemoGuideActivity activity;
    GuideMessageHandler(BNDemoGuideActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.showCustomizedLayer2();
        } else if (msg.what == 2) {
            BNRouteGuideManager.getInstance().showCustomizedLayer(false);
        } else if (msg.what == 3) {
            // A new end node is built for each message, with the string as its description and a
            // null fourth argument.
            BNRoutePlanNode endNode =  new BNRoutePlanNode(116.21142, 40.85087, "百度大厦11", null, CoordinateType.GCJ02);
            BNRouteGuideManager.getInstance().resetEndNodeInNavi(endNode);
        }
    }
}
