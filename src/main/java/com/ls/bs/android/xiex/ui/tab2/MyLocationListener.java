/*
 * Receives Baidu location fixes for SelectCarMapAct. On the first fix only, it places the user's
 * position on the map and stores it in currentLocation.
 */
package com.ls.bs.android.xiex.ui.tab2;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.ls.bs.android.xiex.util.DebugLog;

/**
 * Listener for baidu location
 */
public class MyLocationListener implements BDLocationListener {

    final SelectCarMapAct activity;

    public MyLocationListener(SelectCarMapAct activity0) {
        super();
        activity = activity0;
    }

    public void onReceiveLocation(BDLocation location) {
        // A null fix, or a map view that is already gone, is dropped before anything is built.
        if (location == null || activity.mapView == null) {
            return;
        }

        MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                .direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
        DebugLog.log("MyLocationListenner update location");
        // firstFix is shared with the activity. Once it is cleared, later fixes are only logged
        // and never move the marker.
        if (activity.firstFix) {
            activity.baiduMap.setMyLocationData(locData);
            activity.firstFix = false;
            activity.currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

}
