/*
 * Hides any open info window on the Baidu map when an ordinary map spot is tapped. POI taps are
 * left untouched and simply return false.
 */
package com.selmenix.android_new_energy_car.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

/**
 * 地图点击事件监听器，点击地图时隐藏信息窗口
 */
public class MapClickListener implements BaiduMap.OnMapClickListener {

    private BaiduMap map;

    public MapClickListener(BaiduMap map) {
        this.map = map;
    }

    @Override
    public boolean onMapPoiClick(MapPoi poi) {
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        map.hideInfoWindow();
    }
}
