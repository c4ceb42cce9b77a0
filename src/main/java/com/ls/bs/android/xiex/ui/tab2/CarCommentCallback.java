/*
 * Handles the server reply to a car comment from CarCommentAct. Every outcome closes the loading
 * dialog, and a transport failure shows nothing else.
 */
package com.ls.bs.android.xiex.ui.tab2;

import com.ls.bs.android.xiex.vo.BaseVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class CarCommentCallback extends HttpCallback {

    final CarCommentAct activity;

    CarCommentCallback(CarCommentAct activity0) {
        activity = activity0;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.dismissLoading();
        BaseVO baseVO = new BaseVO();
        BaseVO.initoBJECTHead(baseVO, content);
        // The reply head decides the outcome. rtnMsg is toasted in both branches, but only an
        // accepted reply finishes the screen.
        if (baseVO.isSuccess()) {
            activity.showToast(baseVO.rtnMsg);
            activity.finish();
        } else {
            activity.showToast(baseVO.rtnMsg);
        }
    }

}
