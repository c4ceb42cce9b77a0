/*
 * Map screen for nearby charging stations. initServices binds the info-panel views, sets up a
 * file-caching image loader and the map, and starts a GPS-enabled location client. initLayout
 * prepares the station marker icon, requests nearby stations and registers the marker click
 * listener, and onResume requests them again. Nearby results go to NearChargeCallback, and keyword
 * queries are handed mapHandler. addMarker tags each marker so a click can be traced back,
 * showStation fills the panel, and onDestroy unregisters and stops the location client.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.selmenix.android_new_energy_car.domain.PileStationDetInfo;
import com.selmenix.android_new_energy_car.service.MapQueryService;
import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.util.ViewSizer;
import com.ls.bs.android.xiex.vo.charge.NearChargeVO;

import java.util.ArrayList;

/**
 *  充电主界面
 */
public class TabChargeMapAct extends BaseAct  {
    MapView mapView;
    BaiduMap baiduMap;
    private Button doneButton;
    private TextView nameText, distanceText, addressText, fastText, slowText;
    ImageView chargeIcon;//充电桩图片
    LocationClient locationClient;
    BitmapDescriptor markerIcon;//充电站图标

    boolean showList = true;
    private LinearLayout fullView, mapMenuLayout;//地图菜单
    public LocationListener locationListener = new LocationListener(this);
    ArrayList<NearChargeVO> stations = new ArrayList<NearChargeVO>();
    Handler mapHandler = new TabChargeMapHandler(this);

    private AsyncImageLoader imageLoader;//图片下载器

    /**
     * Stores tag in the marker's extra-info Bundle under "tag", where a click listener can read it
     * back. addOverlay is declared to return Overlay; for MarkerOptions the result is the Marker
     * the cast expects.
     */
    void addMarker(LatLng point, String tag, BitmapDescriptor icon) {
        MarkerOptions markerOptions = new MarkerOptions().icon(icon).position
                (point);
        Marker marker = (Marker) baiduMap.addOverlay(markerOptions);
        Bundle bundle = new Bundle();
        bundle.putSerializable("tag", tag);
        marker.setExtraInfo(bundle);

    }

    /**
     * A null info leaves the panel unchanged. The station image is fetched asynchronously from
     * attachInfoUrl plus the station's image path and handed to MarkerIconLoadCallback.
     * distanceText is not set here.
     */
    void showStation(PileStationDetInfo info) {
        if(info !=null){
            nameText.setText(info.getStationName());
            addressText.setText(info.getStationAddr());
            fastText.setText(this.formatRes(StringRes.fromat_fast_charge,info.getFreeFastElecpiles()));
            slowText.setText(this.formatRes(StringRes.fromat_fast_charge,info.getFreeSlowElecpiles()));
            imageLoader.downloadImage(new Content().attachInfoUrl + info.getStationImgUrl(), true, new MarkerIconLoadCallback(this));
        }
    }

    void toggleMenu(boolean menuShow) {
        // Visibility changes before fullView is measured, so the measurement sees the menu shown
        // or removed; each case passes its own sizer callback.
        if (menuShow) {
            mapMenuLayout.setVisibility(View.VISIBLE);
            new ViewSizer().measureView(this, fullView, new MapExpandSizer(this));
        } else {
            mapMenuLayout.setVisibility(View.GONE);
            new ViewSizer().measureView(this, fullView, new MapSizeSetter(this));
        }
    }

    /**
     * Reads XXApplication.location's coordinates directly, so it must already be set or this
     * throws NullPointerException. City code and name come from app, and both initLayout and
     * onResume pass an empty station name.
     */
    private void loadNearby(String stationName){
        showLoadingDialog();
        httpServices.request(
                ApiPath.NEARBYSEARCH.toString(),
                NearChargeVO.getJson(app.getCityCode(),app.getCityName(),
                        XXApplication.location.getLongitude(),
                        XXApplication.location.getLatitude(),
                        stationName), new NearChargeCallback(this));
    }

    final void reloadStations(String keyword) {
        // mapHandler and the code 1002 are passed to the station query together with the keyword.
        MapQueryService.qryStationElecPileInfo(this, mapHandler, keyword, 1002);
    }

    @Override
    protected void initServices() {
        super.initServices();
        setContentView(Layout.act_charge_map);
        setTitleBar(getString(StringRes.title_charge_near), DrawableRes.near_btn_list_nor,
                new EmptyClickListener(this));

        doneButton = (Button) findViewById(ViewIds.btnDoneCharge);
        slowText = (TextView) findViewById(ViewIds.txtChargeLow);
        fastText = (TextView) findViewById(ViewIds.txtChargeFast);
        addressText = (TextView) findViewById(ViewIds.txtChargeAddress);
        distanceText = (TextView) findViewById(ViewIds.txtChargeDistance);
        nameText = (TextView) findViewById(ViewIds.txtChargeName);
        chargeIcon = (ImageView) findViewById(ViewIds.imgChargeIcon);
        fullView = (LinearLayout) findViewById(ViewIds.linFullView);
        mapMenuLayout = (LinearLayout) findViewById(ViewIds.linMapMenu);

        imageLoader = new AsyncImageLoader(TabChargeMapAct.this);
        // Downloaded images are also cached as files under the app's cache directory.
        imageLoader.setCache2File(true);
        imageLoader.setCachedDir(this.getCacheDir().getAbsolutePath());

        mapView = (MapView) findViewById(ViewIds.bmapView);
        baiduMap = mapView.getMap();
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(this);
        // The listener is registered before start(), so it is in place for the first location fix.
        locationClient.registerLocationListener(locationListener);
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setOpenGps(true);
        locationClient.setLocOption(locationOption);
        locationClient.start();
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        markerIcon = BitmapDescriptorFactory
                .fromResource(DrawableRes.icon_charging_point);
        loadNearby("");

        baiduMap.setOnMarkerClickListener(new StationMarkerClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新附近的充电站
        loadNearby("");
    }

    @Override
    protected void onDestroy() {
        // 退出时停止定位
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        super.onDestroy();
    }
}
