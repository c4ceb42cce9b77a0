/*
 * Reacts to a tap on a station marker by panning the map and requesting that station's pile
 * details. The marker is remembered as activity.selectedMarker and a loading dialog is shown. The
 * query then goes to MapQueryService with activity.nearbyHandler as the reply target.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.selmenix.android_new_energy_car.domain.DotInfo;
import com.selmenix.android_new_energy_car.service.MapQueryService;

class MarkerClickListener implements BaiduMap.OnMarkerClickListener {

    final NearChargeMapAct activity;

    MarkerClickListener(NearChargeMapAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker overlay) {
        // 调整点击的标记位于屏幕的中央
        LatLng latLng = overlay.getPosition();
        // The marker's screen point is moved up by clusterPixelRadius pixels and turned back into
        // a map position. For a marker at y=800 with radius 60, the map centres on y=740, leaving
        // the marker just below centre.
        Point point = activity.baiduMap.getProjection().toScreenLocation(latLng);
        Point rPoint = new Point();
        rPoint.x = point.x;
        rPoint.y = point.y - activity.clusterPixelRadius;
        LatLng rLatLng = activity.baiduMap.getProjection().fromScreenLocation(rPoint);
        MapStatusUpdate ms = MapStatusUpdateFactory.newLatLng(rLatLng);
        activity.baiduMap.animateMapStatus(ms);
        // The marker must carry a serialized DotInfo under "ext_vo" in its extra info. Returning
        // true marks the click as handled.
        DotInfo dot = (DotInfo) overlay.getExtraInfo().getSerializable("ext_vo");
        activity.selectedMarker = overlay;
        activity.showLoadingDialog();
        MapQueryService.qryStationElecPileInfo(activity, activity.nearbyHandler, "" + dot.getColonyNo(), 5);
        return true;
    }
}
