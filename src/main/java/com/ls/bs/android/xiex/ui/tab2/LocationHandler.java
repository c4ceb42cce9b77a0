/*
 * Starts location tracking for SelectRenlLocatAct on message 1001. It turns on the map's
 * my-location layer in following mode, then builds, configures and starts a Baidu LocationClient
 * that feeds the activity's locationListener.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.os.Handler;
import android.os.Message;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MyLocationConfiguration;

class LocationHandler extends Handler {

    final SelectRenlLocatAct activity;

    LocationHandler(SelectRenlLocatAct owner) {
        super();
        activity = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                activity.baiduMap.setMyLocationEnabled(true);

                activity.baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true,
                        null));
                // Each 1001 message builds a new client and replaces the stored reference. The
                // listener is registered before start, so the first fix reaches it.
                activity.locationClient = new LocationClient(activity);
                activity.locationClient.registerLocationListener(activity.locationListener);
                LocationClientOption option = new LocationClientOption();
                option.setIsNeedAddress(true);
                option.setOpenGps(true);
                option.setCoorType("bd09ll");
                // A new fix is requested every 45000 ms, that is every 45 seconds, in bd09ll
                // latitude and longitude.
                option.setScanSpan(45000);
                activity.locationClient.setLocOption(option);
                activity.locationClient.start();
                break;
        }
    }

}
