/*
 * Feeds each location fix from the location SDK into the activity's map as the "my location"
 * marker, using the fix's radius as the accuracy. The activity's enabled flag acts as a one-shot
 * switch: the first fix after it is set also animates the map to that point and clears the flag.
 * Later fixes only move the marker.
 */
package com.ls.bs.android.xiex.ui.tab1;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

public class LocationUpdateListener implements BDLocationListener{

	final NowRenlCarAct activity;
	public LocationUpdateListener(NowRenlCarAct act){
		this.activity = act;
	}
	
	 @Override
     public void onReceiveLocation(BDLocation location) {
         // Fixes that arrive with no location, or before the map view exists, are dropped so that
         // mapView and baiduMap are not touched.
         if (location == null || activity.mapView == null) {
             return;
         }
         MyLocationData locData = new MyLocationData.Builder()
                 .accuracy(location.getRadius())
                 .latitude(location.getLatitude())
                 .longitude(location.getLongitude()).build();
         activity.baiduMap.setMyLocationData(locData);
         // Clearing enabled before animating keeps later fixes from re-centering the map while the
         // user pans it. To center again, the activity sets enabled back to true.
         if (activity.enabled) {
        	 activity.enabled = false;
             LatLng ll = new LatLng(location.getLatitude(),
                     location.getLongitude());
             MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
             activity.baiduMap.animateMapStatus(u);
         }
     }

}
