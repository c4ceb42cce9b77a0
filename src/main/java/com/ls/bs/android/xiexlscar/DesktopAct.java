/*
 * Builds the main screen as a TabHost with four tabs, each hosting its own activity, starts
 * periodic location updates, and offers navigation setup and city search. initServices lays out
 * the tabs and starts location, initViews registers a ReceiveBroadCast that switches tabs through
 * tabSwitchHandler, and onDestroy undoes both. prepareNaviDir fills sdcardPath, which initNavi
 * then passes to the navigation SDK, so it must run first for a real path to be used. naviEnabled
 * records whether navigation initialisation threw.
 */
package com.ls.bs.android.xiexlscar;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.selmenix.android_new_energy_car.domain.City;
import com.selmenix.android_new_energy_car.service.QryService;
import com.ls.bs.android.xiex.app.BaseTabAct;
import com.ls.bs.android.xiex.ui.mine.OrderFragmentAct;
import com.ls.bs.android.xiex.ui.tab2.TabSelectCarAct;
import com.ls.bs.android.xiex.ui.tab3.NearChargeMapAct;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.android.xiex.util.DeviceUtils;

import java.io.File;

/**
 * 主界面：四个标签页，并负责定位和导航初始化
 */
public class DesktopAct extends BaseTabAct {
    TabHost tabHost;
    private TabHost.TabSpec tab1Spec, tab2Spec, tab3Spec, tab4Spec;
    /**
     * Empty until prepareNaviDir runs; it then holds the external storage root, or null when
     * storage is not mounted.
     */
    private String sdcardPath = "";// sd卡路经
    /**
     * Cleared only when initNavi throws.
     */
    boolean naviEnabled = true;
    boolean locationEnabled = true;

    LocationClient locationClient;
    /**
     * 定位信息处理类
     */
    LocationReceiver locationListener = new LocationReceiver(this);

    private ReceiveBroadCast receiver;

    /**
     * Shared with ReceiveBroadCast, which sends the broadcast's int extra to it as the message's
     * what value.
     */
    Handler tabSwitchHandler = new TabSwitchHandler(this);

    public static Intent newIntent(Context context) {
        return new Intent(context, DesktopAct.class);
    }

    /**
     * Inflates a fresh indicator view for each tab. Passing a null parent leaves the TabHost to
     * attach it when the spec is added.
     */
    private View createTabView(int iconResId, int txtResId) {
        LayoutInflater factory = LayoutInflater.from(this);
        View tabNew = factory.inflate(R.layout.widget_tabhost_view, null);
        ((ImageView) tabNew.findViewById(R.id.imgTabName)).setImageResource(iconResId);
        ((TextView) tabNew.findViewById(R.id.txtTabTitle)).setText(txtResId);
        return tabNew;
    }

    /**
     * 初始化导航
     */
    private Handler naviInitHandler = new DesktopHandler(this);

    /**
     * 城市搜索响应
     */
    Handler cityHandler = new CityHandler(this);

    /**
     * The reply arrives asynchronously on cityHandler; 1001 is the request code handed to
     * QryService along with a City that has only its name set.
     */
    final void searchCity(String cityKeyWorld) {
        City city = new City();
        city.setCityName(cityKeyWorld);
        QryService.citySearch(this, cityHandler, city, 1001);
    }

    /**
     * 一键检查定位打开
     */
    private void checkLocationService() {
        // Prompts only when the device's location service is off; the listeners handle opening
        // settings or dismissing the dialog.
        if (!DeviceUtils.isLocationEnabled(this)) {
            showConfirmDialog(getString(R.string.title_location_change), "没有开启位置定位服务，请系统设置进行开启",
                    new LocationSettingsListener(this), new DismissListener(this));
        }
    }

    private void startLocation() {
        // A new client is made on each call, and onDestroy stops only the one stored last.
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationListener);

        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true); // 返回当前地址
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 坐标类型

        // 1000 * 60 * 6 = 360000 ms, so a new fix is requested every six minutes.
        option.setScanSpan(1000 * 60 * 6); // 设置扫描间隔，单位毫秒
        locationClient.setLocOption(option);
        locationClient.start();
    }

    final void initNavi() {
        try {
            // Uses the same "BNSDKSimpleDemo" folder name that prepareNaviDir creates under
            // sdcardPath. Results are reported to NaviInitCallback and naviInitHandler; an
            // exception here disables navigation instead of crashing the screen.
            BaiduNaviManager.getInstance().init(this, sdcardPath, "BNSDKSimpleDemo", new NaviInitCallback(this),
                    null, naviInitHandler, null);
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.log("initNavi failed : " + e.getMessage());
            naviEnabled = false;
        }
    }

    /**
     * Applies fixed display, voice and traffic options through the SDK's static setters.
     */
    final void setNaviSettings() {
        BNaviSettingManager.setDayNightMode(2); // 昼夜模式

        BNaviSettingManager.setShowTotalRoadConditionBar(1); // 设置实时路况条
        BNaviSettingManager.setVoiceMode(1);
        BNaviSettingManager.setPowerSaveMode(2);
        BNaviSettingManager.setRealRoadCondition(1); // 设置实时路况
    }

    /**
     * Returns false when storage is not mounted or mkdir throws. Otherwise it returns true once
     * the folder exists or mkdir has returned without throwing.
     */
    final boolean prepareNaviDir() {
        sdcardPath = getSdcardPath();
        DebugLog.log("mSDCardPath : " + sdcardPath);
        if (sdcardPath != null) {
            File f = new File(sdcardPath, "BNSDKSimpleDemo");
            if (!f.exists()) {
                try {
                    f.mkdir();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private String getSdcardPath() {
        String sdcardPath = null;
        String sdcardState = Environment.getExternalStorageState();
        // Any state other than MEDIA_MOUNTED, including read-only storage, leaves the path null.
        if (sdcardState.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            sdcardPath = Environment.getExternalStorageDirectory().toString();
        }
        return sdcardPath;
    }

    @Override
    protected void initServices() {
        super.initServices();
        setContentView(R.layout.act_desktop);
        tabHost = this.getTabHost();

        // Each tab's tag is its title string, and adding the tabs in this order gives them indices
        // 0 to 3.
        tab1Spec = tabHost.newTabSpec(getString(R.string.txt_desktop_tab1_title))
                .setIndicator(createTabView(R.drawable.btnd_tab_1_selector, R.string.txt_desktop_tab1_title))
                .setContent(new Intent(this, TabDesktopAct.class));
        tabHost.addTab(tab1Spec);

        tab2Spec = tabHost.newTabSpec(getString(R.string.txt_desktop_tab2_title))
                .setIndicator(createTabView(R.drawable.btnd_tab_2_selector, R.string.txt_desktop_tab2_title))
                .setContent(new Intent(this, TabSelectCarAct.class));
        tabHost.addTab(tab2Spec);

        tab3Spec = tabHost.newTabSpec(getString(R.string.txt_desktop_tab3_title))
                .setIndicator(createTabView(R.drawable.btnd_tab_3_selector, R.string.txt_desktop_tab3_title))
                .setContent(new Intent(this, NearChargeMapAct.class));
        tabHost.addTab(tab3Spec);

        tab4Spec = tabHost.newTabSpec(getString(R.string.txt_desktop_tab4_title))
                .setIndicator(createTabView(R.drawable.btnd_tab_4_selector, R.string.txt_desktop_tab4_title))
                .setContent(new Intent(this, OrderFragmentAct.class));
        tabHost.addTab(tab4Spec);

        tabHost.setOnTabChangedListener(new TabChangeListener(this));

        // The logging task runs 500 ms later on this thread's looper. Location then starts before
        // the service check, so the client is running even if the user is asked to enable
        // location.
        new Handler().postDelayed(new LogEnableTask(this), 500);
        startLocation();
        checkLocationService();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Registered here and unregistered in onDestroy. The action string must match the one
        // ReceiveBroadCast checks.
        receiver = new ReceiveBroadCast(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ls.bs.android.icarplus.desktop.action");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the case where initViews never ran, since unregistering a receiver that
        // was never registered throws.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (locationListener != null && locationClient != null) {
            // The listener is detached before the client stops, so no further fixes reach this
            // activity after it is destroyed.
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Push pause and resume calls are paired with the activity lifecycle.
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }
}
