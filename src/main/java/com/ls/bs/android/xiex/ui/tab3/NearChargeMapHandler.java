/*
 * Routes map query replies and setup steps for NearChargeMapAct by message code. Codes 0, 1 and 5
 * first dismiss the loading dialog, then show nearby dots, an error prompt, or the tapped marker's
 * pile detail. Code 3 applies a City without touching the loading dialog. Code 1001 turns on the
 * my-location layer and starts the Baidu location client, whose fixes go to
 * activity.locationReceiver. Codes not listed are ignored.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.os.Handler;
import android.os.Message;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.selmenix.android_new_energy_car.domain.City;
import com.selmenix.android_new_energy_car.domain.NearDotResultInfo;
import com.selmenix.android_new_energy_car.domain.PileStationDetInfo;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;

/**
 * 附近充电桩地图查询响应
 */
class NearChargeMapHandler extends Handler{

    final NearChargeMapAct activity;

    NearChargeMapHandler(NearChargeMapAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.dismissLoading();
                NearDotResultInfo nearDotResultInfo = (NearDotResultInfo) msg.obj;
                activity.showNearDots(nearDotResultInfo);
                break;
            case 1:
                activity.dismissLoading();
                String errMsg = (String) msg.obj;
                activity.showPromptDialog("", errMsg, (OnPromptButtonClickListener) null);
                break;
            case 1001:
                activity.baiduMap.setMyLocationEnabled(true);
                activity.baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
                // 定位初始化
                activity.locationClient = new LocationClient(activity.getParent());
                // The listener is registered before start so that the first fix reaches
                // activity.locationReceiver.
                activity.locationClient.registerLocationListener(activity.locationReceiver);
                LocationClientOption mOption = new LocationClientOption();
                mOption.setIsNeedAddress(true);// 打开地址
                mOption.setOpenGps(true);// 打开gps
                mOption.setCoorType(""); // 设置坐标类型
                // Requests a new fix every 30000 ms, that is every 30 seconds; each one is passed
                // to locationReceiver.
                mOption.setScanSpan(1000*30);
                activity.locationClient.setLocOption(mOption);
                activity.locationClient.start();// 开始定位
                break;
            case 3:
                City city = (City) msg.obj;
                activity.applyCity(city);
                break;
            case 5:
                activity.dismissLoading();
                PileStationDetInfo pileStationDetInfo = (PileStationDetInfo) msg.obj;
                activity.showMarkerInfo(pileStationDetInfo);
                break;
        }
    }
}
