/*
 * Loads the station list for SelectCarMapAct. On success it replaces activity.locations with the
 * parsed "queryList" entries and marks each station that has coordinates. It also animates the
 * camera to the first of them. On failure it shows the response body as a toast.
 */
package com.ls.bs.android.xiex.ui.tab2;

import com.baidu.mapapi.map.MapStatus.Builder;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.RenlLocationInfoVO;
import com.ls.bs.android.xiex.vo.RenlLocationVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class RenlLocationCallback extends HttpCallback {

    final SelectCarMapAct activity;

    RenlLocationCallback(SelectCarMapAct activity0) {
        activity = activity0;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.dismissLoading();
        activity.showToast(content);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        DebugLog.log(content);
        activity.dismissLoading();
        // The list is cleared before parsing, so an old result never mixes with the new one.
        activity.locations.clear();
        RenlLocationInfoVO vo = RenlLocationInfoVO.putJson(content, "queryList");
        activity.locations.addAll(vo.getList());
        boolean set = false;
        for (RenlLocationVO locationVO : activity.locations) {
            // Stations with a blank latitude or longitude stay in the list but get no marker.
            if (!StringHelper.isBlank(locationVO.getRtLat()) && !StringHelper.isBlank(locationVO.getRtLon())) {
                LatLng point = new LatLng(Double.parseDouble(locationVO.getRtLat()), Double.parseDouble(locationVO.getRtLon()));
                activity.addStationMarker(point, locationVO, activity.leaseIcon);
                // set limits the camera move to the first placed station, at zoom 18. For stations
                // A (no coordinates), B and C, the map centres on B.
                if (!set) {
                    MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new Builder().target(point).zoom(18.0f).build());
                    activity.baiduMap.animateMapStatus(u);
                    set = true;
                }
            }
        }
    }
}
