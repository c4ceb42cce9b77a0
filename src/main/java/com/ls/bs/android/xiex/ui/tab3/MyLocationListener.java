/*
 * Receives location fixes from the Baidu location client and feeds them to the map screen. Each
 * fix sets the map's my-location data and is stored in XXApplication.location, where
 * SearchEditorActionListener reads its coordinates. Its city is also copied into
 * activity.searchKeyword. Only a fix that arrives while activity.firstLocate is true animates the
 * map to that point at activity.zoomLevel, so later fixes move the location marker without moving
 * the view.
 */
package com.ls.bs.android.xiex.ui.tab3;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.ls.bs.android.xiex.common.XXApplication;

public class MyLocationListener implements BDLocationListener {
    final NearChargeMapAct activity;

    public MyLocationListener(NearChargeMapAct activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(final BDLocation location) {
        // A fix with no location, or one that arrives while activity.mapView is null, is dropped.
        if (location == null || activity.mapView == null) {
            return;
        }
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        activity.searchKeyword = location.getCity();
        XXApplication.location = location;
        activity.baiduMap.setMyLocationData(locData);
        // firstLocate is cleared before animating, so each true value causes exactly one camera
        // move.
        if (activity.firstLocate) {
            activity.firstLocate = false;
            new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
            activity.baiduMap.setMyLocationData(locData);
            MapStatusUpdate nearBy = MapStatusUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), activity.zoomLevel);
            activity.baiduMap.animateMapStatus(nearBy);
        }
    }
}
