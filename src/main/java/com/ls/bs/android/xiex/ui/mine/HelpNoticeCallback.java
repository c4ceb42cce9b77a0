/*
 * HTTP callback for a notice request that hides the loading indicator first in both outcomes. On
 * success it parses the reply and opens a URL screen with the notice's title and content URL.
 * Otherwise it toasts the returned message.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.selmenix.android_new_energy_car.domain.NewOpenInfo;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.lshttps.callback.HttpCallback;

class HelpNoticeCallback extends HttpCallback {
    final BaseAct activity;

    HelpNoticeCallback(final BaseAct ac) {
        this.activity = ac;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.dismissLoading();
        NewOpenInfo noticeVO = NewOpenInfo.putJson(content);
        if (noticeVO.isSuccess()) {
            ActivityNavigator.startUrlAct(activity, noticeVO.getTitle(), noticeVO.getContentUrl());
        } else {
            activity.showToast(noticeVO.rtnMsg);
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.dismissLoading();
    }
}
