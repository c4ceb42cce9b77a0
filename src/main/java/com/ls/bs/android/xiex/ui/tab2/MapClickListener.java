/*
 * Map tap handler for SelectCarMapAct. A tap on the empty map closes the car panel and any open
 * info window.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap.OnMapClickListener;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

class MapClickListener implements OnMapClickListener {

    final SelectCarMapAct activity;

    MapClickListener(SelectCarMapAct activity0) {
        activity = activity0;
    }

    public boolean onMapPoiClick(MapPoi arg0) {
        // Point-of-interest taps do nothing here and always report true.
        return true;
    }

    public void onMapClick(LatLng arg0) {
        activity.mapMenu.setVisibility(View.GONE);
        activity.baiduMap.hideInfoWindow();
    }

}
