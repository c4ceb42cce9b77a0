/*
 * HTTP callback for loading thaw records. It hides the loading indicator, appends the parsed
 * records to the activity's earnests list, and then shows either the refreshed list or the
 * empty-state text.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

import com.ls.bs.android.xiex.vo.order.ThawEarnestListVO;
import com.ls.bs.lshttps.callback.HttpCallback;

import java.util.List;

class ThawEarnestBalLoadCallback extends HttpCallback {
    final ThawEarnestBalListAct activity;

    ThawEarnestBalLoadCallback(final ThawEarnestBalListAct ac) {
        this.activity = ac;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.dismissLoading();
        List<ThawEarnestListVO> list = ThawEarnestListVO.putJson(content);
        // Records are added to any already held, so a reload must clear earnests first or rows
        // repeat.
        activity.earnests.addAll(list);
        if (activity.earnests.size() > 0) {
            activity.emptyText.setVisibility(View.GONE);
            // The adapter is notified only when the list is non-empty.
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // A failed request leaves the list and the empty text as they were.
        activity.dismissLoading();
    }
}
