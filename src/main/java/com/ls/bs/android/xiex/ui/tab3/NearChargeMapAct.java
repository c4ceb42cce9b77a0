/*
 * Shows nearby stations as markers on a Baidu map around the device location. initServices binds
 * the views. initLayout starts a location client that reports every 30 seconds, builds the filter
 * tabs and listeners, and centers the map on a stored location. onResume sends a nearby search for
 * type "02" stations. showNearDots flattens a NearDotResultInfo into dotList, computes each
 * station's distance, swaps the markers and moves the camera. Each marker carries its DotInfo
 * under "ext_vo", which showMarkerInfo reads back from selectedMarker to build the info window.
 * XXApplication.location is the shared position read by searching, distance and recentering.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.selmenix.android_new_energy_car.domain.AutoCarInfo;
import com.selmenix.android_new_energy_car.domain.AutoCarResultInfo;
import com.selmenix.android_new_energy_car.domain.City;
import com.selmenix.android_new_energy_car.domain.CityInfo;
import com.selmenix.android_new_energy_car.domain.CountyInfo;
import com.selmenix.android_new_energy_car.domain.DotInfo;
import com.selmenix.android_new_energy_car.domain.NearDotResultInfo;
import com.selmenix.android_new_energy_car.domain.PileStationDetInfo;
import com.selmenix.android_new_energy_car.map.MapClickListener;
import com.selmenix.android_new_energy_car.service.MapQueryService;
import com.selmenix.android_new_energy_car.widget.MenuHorizontalScrollView;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.AppUtils;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.util.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearChargeMapAct extends BaseAct implements View.OnClickListener {
    MapView mapView;
    BaiduMap baiduMap;
    LocationClient locationClient;
    /**
     * Receives fixes from locationClient once it is registered in initLayout.
     */
    MyLocationListener locationReceiver = new MyLocationListener(this);
    boolean firstLocate = true;
    /**
     * Marker icons are loaded once per activity and reused for every marker; addMarkers picks one
     * by station type.
     */
    BitmapDescriptor chargingIcon = BitmapDescriptorFactory
            .fromResource(DrawableRes.icon_charging_point);
    BitmapDescriptor clusterIcon = BitmapDescriptorFactory
            .fromResource(DrawableRes.icon_cluster_point);
    BitmapDescriptor clusterIconAlt = BitmapDescriptorFactory
            .fromResource(DrawableRes.icon_cluster_point);
    BitmapDescriptor leaseIcon = BitmapDescriptorFactory
            .fromResource(DrawableRes.icon_lease_point);
    BitmapDescriptor chargingIconAlt = BitmapDescriptorFactory
            .fromResource(DrawableRes.icon_charging_point);

    BitmapDescriptor carIcon = BitmapDescriptorFactory.fromResource(DrawableRes.near_car);
    BitmapDescriptor busIcon = BitmapDescriptorFactory.fromResource(DrawableRes.near_bus);
    BitmapDescriptor truckIcon = BitmapDescriptorFactory.fromResource(DrawableRes.near_truck);
    List<AutoCarInfo> cars;
    List<AutoCarResultInfo> carResults;

    /**
     * Holds the stations of all counties from the latest result, rebuilt by each showNearDots
     * call.
     */
    private List<DotInfo> dotList = new ArrayList<DotInfo>();
    int pageNo = 1;
    private double searchRadius = 0.004;
    private float defaultZoom = 14.5f;
    /**
     * Zoom used whenever the camera is centered on the stored location or on the nearest station.
     */
    float zoomLevel = 14f;
    /**
     * Decides how showNearDots moves the camera: when true it goes to the nearest station,
     * otherwise the choice depends on the city check.
     */
    boolean showNearest = false;
    String searchKeyword = "";
    private boolean autoRefresh = true;
    private InfoWindow infoWindow;
    /**
     * Markers currently on the map, kept so they can be removed before the next set is added.
     */
    private List<Marker> markers = new ArrayList<Marker>();
    TextView titleText = null;
    TextView subtitleText = null;
    private MenuHorizontalScrollView menuScrollView;
    EditText searchEdit;
    ImageButton searchButton;
    private ImageButton previousButton;
    private ImageButton nextButton;
    private ImageView locateButton;
    private ImageView homeButton;
    int clusterPixelRadius = 250;
    @SuppressLint("HandlerLeak")
    Handler nearbyHandler = new NearChargeMapHandler(this);
    /**
     * The marker whose station showMarkerInfo describes; it must be set before that method is
     * called.
     */
    Marker selectedMarker;

    /**
     * Builds the info window for selectedMarker from the station detail info, the marker's own
     * DotInfo, and click handlers for detail, renting and navigation, then shows it at the
     * marker's position.
     */
    public void showMarkerInfo(PileStationDetInfo info) {
        // This is the DotInfo that addMarkers stored under "ext_vo".
        DotInfo dotInfo = (DotInfo) selectedMarker.getExtraInfo()
                .getSerializable("ext_vo");
        View panel = getLayoutInflater().inflate(
                Layout.view_dot_marker_charge2, null);
        RelativeLayout view1 = (RelativeLayout) panel.findViewById(ViewIds.view1);
        TextView dotNameText = (TextView) panel
                .findViewById(ViewIds.dot_marker_dot_name_txt);
        TextView dotDistanceText = (TextView) panel.findViewById(ViewIds.dot_marker_length_txt);
        TextView dotAddressText = (TextView) panel
                .findViewById(ViewIds.dot_marker_address_txt);
        TextView kcsl = (TextView) panel.findViewById(ViewIds.kcsl);
        TextView mcsl = (TextView) panel.findViewById(ViewIds.mcsl);
        // The free-fast, fast, free-slow and slow totals are checked for blanks. If any is blank,
        // both rows show 0 of 0.
        if (!StringHelper.isBlank(info.getFreeFastElecpiles())
                && !StringHelper.isBlank(info.getFastElecpiles())
                && !StringHelper.isBlank(info.getFreeSlowElecpiles())
                && !StringHelper.isBlank(info.getSlowElecpiles())) {
            // Example: 3 free out of 8 fast piles reads 闲置3个/共8个, and the slow row follows the
            // same pattern.
            kcsl.setText("闲置" + info.getFreeFastElecpiles() + "个" + "/共" + info.getFastElecpiles()
                    + "个");
            mcsl.setText("闲置" + info.getFreeSlowElecpiles() + "个" + "/共" + info.getSlowElecpiles()
                    + "个");
        } else {
            kcsl.setText("闲置" + 0 + "个" + "/共" + 0 + "个");
            mcsl.setText("闲置" + 0 + "个" + "/共" + 0 + "个");
        }
        LinearLayout rentLayout = (LinearLayout) panel
                .findViewById(ViewIds.dot_marker_rent_lilayout);
        LinearLayout goLayout = (LinearLayout) panel
                .findViewById(ViewIds.dot_marker_go_lilayout);
        // A marker without a stored DotInfo leaves the name, distance and address text as
        // inflated.
        if (dotInfo != null) {
            dotNameText.setText(dotInfo.getColonyName());
            dotDistanceText.setText(dotInfo.getLength() + "km");
            dotAddressText.setText("地址："+dotInfo.getColonyAddr());
        }
        // All three listeners receive the same DotInfo, so each action applies to this station.
        rentLayout.setOnClickListener(new MarkerDetailClickListener(this, dotInfo));
        view1.setOnClickListener(new InfoWindowDetailClickListener(this, dotInfo));
        goLayout.setOnClickListener(new DotNavigateClickListener(this, dotInfo));
        if (selectedMarker != null) {
            LatLng latLng = selectedMarker.getPosition();
            panel.setAlpha(1f);
            // The -47 y offset shifts the window away from the marker's anchor point.
            infoWindow = new InfoWindow(panel, latLng, -47);
            baiduMap.showInfoWindow(infoWindow);
        }
    }

    @Override
    protected void initServices() {
        super.initServices();
        setContentView(Layout.act_charge_near);

        mapView = (MapView) this.findViewById(ViewIds.bmapViewFrame);
        homeButton = (ImageView) findViewById(ViewIds.home_img);
        menuScrollView = (MenuHorizontalScrollView) findViewById(ViewIds.menu_horiscroview);
        previousButton = (ImageButton) findViewById(ViewIds.previous_imgb);
        nextButton = (ImageButton) findViewById(ViewIds.next_imgb);
        searchEdit = (EditText) findViewById(ViewIds.search_edit);
        searchButton = (ImageButton) findViewById(ViewIds.search_imgbtn);
        locateButton = (ImageView) findViewById(ViewIds.near_location_btn);

    }

    /**
     * 在地图上批量添加marker
     *
     * @param dotList
     */
    public void addMarkers(List<DotInfo> dotList) {
        // Clearing only forgets the tracked markers. showNearDots removes the old overlays from
        // the map before calling this method, and that order must be kept, or the old markers stay
        // on the map untracked.
        markers.clear();
        MarkerOptions markerOptions = null;
        for (int i = 0; null != dotList && i < dotList.size(); i++) {
            DotInfo dotInfo = dotList.get(i);
            // A station whose latitude or longitude is zero has no usable position and gets no
            // marker.
            if (AppUtils.isNonZero(dotInfo.getRtLat())
                    && AppUtils.isNonZero(dotInfo.getRtLon())) {
                LatLng latLng = new LatLng(dotInfo.getRtLat(),
                        dotInfo.getRtLon());
                // Type "01" gets the lease icon and "02" the charging icon. Type "03" gets a
                // cluster icon chosen by colony type. All markers sit at z-index 7.
                if ("01".equals(dotInfo.getStationType())) {
                    markerOptions = new MarkerOptions().position(latLng)
                            .icon(leaseIcon).perspective(false).zIndex(7);
                } else if ("02".equals(dotInfo.getStationType())) {
                    markerOptions = new MarkerOptions().position(latLng)
                            .icon(chargingIcon).perspective(false).zIndex(7);
                } else if ("03".equals(dotInfo.getStationType())) {
                    if ("01".equals(dotInfo.getColonyType())) {
                        markerOptions = new MarkerOptions().position(latLng)
                                .icon(clusterIcon).perspective(false).zIndex(7);
                    } else {
                        markerOptions = new MarkerOptions().position(latLng)
                                .icon(clusterIconAlt).perspective(false).zIndex(7);
                    }
                }
                Marker marker = (Marker) baiduMap.addOverlay(markerOptions);
                Bundle bundle = new Bundle();
                // The DotInfo travels on the marker under "ext_vo", where showMarkerInfo reads it
                // back.
                bundle.putSerializable("ext_vo", dotInfo);
                marker.setExtraInfo(bundle);
                markers.add(marker);
            }
        }
    }


    @Override
    public void initLayout() {

        baiduMap = mapView.getMap();
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(this.getParent());
        locationClient.registerLocationListener(locationReceiver);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // 30 * 1000 ms means the client reports a new fix every 30 seconds, in "bd09ll"
        // coordinates to match the Baidu map.
        option.setScanSpan(30 * 1000);
        locationClient.setLocOption(option);
        // locationReceiver only starts getting fixes once the client is started.
        locationClient.start();

        // Three filter tabs in this order: lease points, charging piles, clusters. The previous
        // and next buttons page through them.
        List<String> titles = new ArrayList<String>();
        titles.add("租赁点");
        titles.add("充电桩");
        titles.add("集群");
        menuScrollView.setMenuItems(titles, previousButton, nextButton);
        searchEdit.setHint("请输入查找的地址");
        setListeners();

        // With a stored location, the location dot is placed and the camera moves there at
        // zoomLevel right away, without waiting for a first fix. Accuracy and direction are set to
        // 0.
        if (null != XXApplication.location) {
            MyLocationData locData1 = new MyLocationData.Builder()
                    .accuracy(0)
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(0)
                    .latitude(XXApplication.location.getLatitude())
                    .longitude(XXApplication.location.getLongitude()).build();
            baiduMap.setMyLocationData(locData1);

            // 更新地图视图
            MapStatusUpdate status = MapStatusUpdateFactory
                    .newLatLngZoom(new LatLng(XXApplication.location.getLatitude(),
                            XXApplication.location.getLongitude()), zoomLevel);
            baiduMap.animateMapStatus(status);
        }
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, null);
    }

    /**
     * Registers every handler on the screen. It is called from initLayout after baiduMap is
     * obtained, because the marker and map listeners attach to it.
     */
    public void setListeners() {
        baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));
        baiduMap.setOnMapClickListener(new MapClickListener(baiduMap));
        searchButton.setOnClickListener(this);

        menuScrollView.setSelectTabMenuI(new NearChargeFilterListener(this));
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        // searchWatcher is a field set when the activity is constructed, so it already exists here
        // even though it is declared further down.
        searchEdit.addTextChangedListener(searchWatcher);
        locateButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
    }

    private TextWatcher searchWatcher = new SearchTextWatcher(this);

    /**
     * Takes the first city in the result as the app's current city code and name; a missing or
     * empty list leaves both unchanged.
     */
    void applyCity(City cityList) {
        List<CityInfo> querycitylist = cityList.getQuerycitylist();
        CityInfo info = null;
        if (null != querycitylist && querycitylist.size() > 0) {
            info = querycitylist.get(0);
            app.setCityCode(info.getAreaCode());
            app.setCityName(info.getAreaName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Time of the last back press that showed the warning; starting at 0 makes the first press
     * always warn.
     */
    public long lastBackPressTime;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Recenters without changing zoom, and only when the stored location has nonzero
        // coordinates.
        if (id == ViewIds.near_location_btn) {
            if (XXApplication.location != null
                    && AppUtils.isNonZero(XXApplication.location.getLatitude())
                    && AppUtils.isNonZero(XXApplication.location.getLongitude())) {
                MapStatusUpdate status = MapStatusUpdateFactory
                        .newLatLng(new LatLng(XXApplication.location.getLatitude(), XXApplication.location.getLongitude()));
                baiduMap.animateMapStatus(status);
            }
        } else if (id == ViewIds.search_imgbtn) {
            //  重置
            searchEdit.setText("");
            searchButton.setVisibility(View.GONE);
        } else if (id == ViewIds.home_img) {
            // Opens the station list for the app's current city; the "" prefix turns a null into
            // the text "null".
            Intent intent = new Intent(this, DotListActivity.class);
            intent.putExtra("city", ""  + app.getCityName());
            intent.putExtra("cityCode", "" + app.getCityCode());
            startActivityWithAnim(intent);
        }
    }

    /**
     * Shows the loading dialog, then searches one station type in one city around the stored
     * location, with the reply going to nearbyHandler. XXApplication.location must be set;
     * onResume checks this before calling.
     */
    void searchNearby(String stationType, String city) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("stationType", stationType);
        map.put("city", city);
        map.put("positionLon", "" + XXApplication.location.getLongitude());
        map.put("positionLat", "" + XXApplication.location.getLatitude());
        MapQueryService.nearbySearch(this, nearbyHandler, 0, map);
    }

    /***
     * @param nearDotResultInfo
     */
    void showNearDots(NearDotResultInfo nearDotResultInfo) {
        // Collects every county's stations, walking the counties from last to first. Example:
        // counties [X, Y] with stations [x1] and [y1, y2] give dotList y1, y2, x1.
        dotList.clear();
        List<CountyInfo> queryCountyList = nearDotResultInfo
                .getQueryCountyList();
        if (null == queryCountyList || queryCountyList.isEmpty()) {
        } else {
            for (int i = queryCountyList.size() - 1; i >= 0; --i) {
                CountyInfo countyInfo = queryCountyList.get(i);
                List<DotInfo> mDotInfos = countyInfo.getQueryList();
                dotList.addAll(mDotInfos);
            }
        }

        LatLng latLng = null;
        if (null != XXApplication.location) {
            latLng = new LatLng(XXApplication.location.getLatitude(),
                    XXApplication.location.getLongitude());
        }
        // Distance from the stored location is written into each station that has a position.
        // DistanceUtil returns meters, so 1534 m becomes 1.534 km before AppUtils.formatMoney
        // turns it into the length text.
        for (int i = 0; null != dotList && i < dotList.size(); i++) {
            DotInfo dotInfo = dotList.get(i);
            if (null != XXApplication.location && AppUtils.isNonZero(dotInfo.getRtLat())
                    && AppUtils.isNonZero(dotInfo.getRtLon())) {
                LatLng dotLatLng = new LatLng(dotInfo.getRtLat(),
                        dotInfo.getRtLon());
                double length = DistanceUtil.getDistance(latLng, dotLatLng) / 1000;
                dotInfo.setLength(AppUtils.formatMoney(length));
            }

        }
        // Old overlays are removed while markers still lists them, because addMarkers clears that
        // list.
        for (Marker marker : markers) {
            if (null != marker)
                marker.remove();
        }
        // With no counties, no station markers are put back on the map.
        if (null != queryCountyList && !queryCountyList.isEmpty()) {
            addMarkers(dotList);
        }
        // Nearest-station mode bubble-sorts a copy of dotList by parsed length, so tempdotList[0]
        // is the closest station. Example: lengths 2.1, 0.8, 1.5 sort to 0.8, 1.5, 2.1, and the
        // camera moves to the 0.8 km station.
        if (showNearest) {
            if (null != dotList && dotList.size() > 0) {
                DotInfo[] tempdotList = new DotInfo[dotList.size()];
                for (int i = 0; i < dotList.size(); i++) {
                    tempdotList[i] = dotList.get(i);
                }
                // 冒泡排序选出最小
                for (int i = 0; i < tempdotList.length; i++) {
                    for (int j = 0; j < tempdotList.length - 1 - i; j++) {
                        if (Double.parseDouble(tempdotList[j].getLength()) > Double
                                .parseDouble(tempdotList[j + 1].getLength())) {
                            DotInfo temLength = tempdotList[j];
                            tempdotList[j] = tempdotList[j + 1];
                            tempdotList[j + 1] = temLength;
                        }
                    }
                }

                for (int i = 0; i < tempdotList.length; i++) {

                }
                DotInfo minDotInfo = tempdotList[0];
                // 更新地图视图
                MapStatusUpdate status = MapStatusUpdateFactory
                        .newLatLngZoom(new LatLng(minDotInfo.getRtLat(),
                                minDotInfo.getRtLon()), zoomLevel);
                baiduMap.animateMapStatus(status);
            }
        } else {
            // When the app city equals the city saved under "laCity", the camera centers on the
            // stored location at zoom 14. Otherwise it goes to the closest station, using the same
            // sort as above.
            if (app.getCityName().equals(PrefsHelper.getInstance(this).getString("laCity"))) {
                LatLng mLatLng = new LatLng(XXApplication.location.getLatitude(), XXApplication.location.getLongitude());
                MapStatusUpdateFactory.newLatLng(mLatLng);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(mLatLng).zoom(14.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            } else {
                if (null != dotList && dotList.size() > 0) {
                    DotInfo[] tempdotList = new DotInfo[dotList.size()];
                    for (int i = 0; i < dotList.size(); i++) {
                        tempdotList[i] = dotList.get(i);
                    }
                    // 冒泡排序选出最小
                    for (int i = 0; i < tempdotList.length; i++) {
                        for (int j = 0; j < tempdotList.length - 1 - i; j++) {
                            if (Double.parseDouble(tempdotList[j].getLength()) > Double
                                    .parseDouble(tempdotList[j + 1].getLength())) {
                                DotInfo temLength = tempdotList[j];
                                tempdotList[j] = tempdotList[j + 1];
                                tempdotList[j + 1] = temLength;
                            }
                        }
                    }

                    for (int i = 0; i < tempdotList.length; i++) {
                        DebugLog.log(" Length : " + tempdotList[i].getLength());
                    }
                    DotInfo minDotInfo = tempdotList[0];
                    // 更新地图视图
                    MapStatusUpdate status = MapStatusUpdateFactory
                            .newLatLngZoom(new LatLng(minDotInfo.getRtLat(),
                                    minDotInfo.getRtLon()), zoomLevel);
                    baiduMap.animateMapStatus(status);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // 退出时销毁定位
        if (locationClient != null) {
            locationClient.stop();
        }
        // 关闭定位图层
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        // The map view is destroyed after the location client stops and the location layer is off,
        // then dropped.
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    /**
     * 再次按back键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Back needs two presses within 2000 ms to close the screen. Example: a press at t warns
        // and records t, and another at t+1500 finishes. A press at t+2500 would warn again and
        // record that time instead. The key is consumed either way.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(this,
                        getString(StringRes.toast_keyback_war),
                        Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The MapView is paused and resumed along with the activity.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (baiduMap != null) {
            // Any open info window is closed, then stations of type "02" are queried again for the
            // current city once a location is stored.
            baiduMap.hideInfoWindow();
        }
        // Without a stored location no search is sent, since searchNearby reads its coordinates
        // directly.
        if (null != XXApplication.location) {
            searchNearby("02", app.getCityName());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
