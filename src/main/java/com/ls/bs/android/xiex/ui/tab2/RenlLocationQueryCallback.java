/*
 * Loads stations for SelectRenlLocatAct from the "list" array of the reply. It replaces
 * activity.locations and refreshes the row flags, the list adapter and the map.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.util.Log;

import com.ls.bs.android.xiex.vo.RenlLocationInfoVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class RenlLocationQueryCallback extends HttpCallback {

    final SelectRenlLocatAct activity;

    RenlLocationQueryCallback(SelectRenlLocatAct activity0) {
        super();
        activity = activity0;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.dismissLoading();
        Log.e("content", content);
        RenlLocationInfoVO vo = RenlLocationInfoVO.putJson(content, "list");
        activity.locations.clear();
        activity.locations.addAll(vo.getList());
        // With an empty result, the flags, adapter and map are left as they were, but
        // addAutoMarker still receives the parsed reply.
        if (activity.locations.size() > 0) {
            activity.resetFlags();
            activity.vehicleAdapter.notifyDataSetChanged();
            activity.updateLocations();
        }
        activity.addAutoMarker(vo);
    }

}
