/*
 * Application subclass that holds process-wide state: static references to the context, a shared
 * Gson, the current location and two Activity lists, plus per-session login data, the cached
 * wallet and system parameters. onCreate fills the statics, installs the crash handler, creates
 * storage folders from a fresh Content, then starts the Baidu map SDK and JPush. Screens read and
 * write the session through getters and setters. resetSession and refresh discard cached data, and
 * getParaValueMap lazily rebuilds parameters from preferences.
 */
package com.ls.bs.android.xiex.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.SDKInitializer;
import com.google.code.microlog4android.Logger;
import com.google.code.microlog4android.LoggerFactory;
import com.google.gson.Gson;
import com.selmenix.android_new_energy_car.domain.AccessTokenResultInfo;
import com.selmenix.android_new_energy_car.domain.UserResultInfo;
import com.ls.bs.android.xiex.util.CrashHandler;
import com.ls.bs.android.xiex.util.FileUtils;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.AccountWalletListVO;
import com.ls.bs.android.xiex.vo.AcctInfoListVO;
import com.ls.bs.android.xiex.vo.order.ParaValueByCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XXApplication extends Application {


    public static BDLocation location; // 当前位置，平台信息
    // 管理Activity
    public static List<Activity> activities = new ArrayList<Activity>();
    /**
     * activities is maintained through addActivity and removeActivity, but only this second list
     * is closed by finishAllActivities. Both are static ArrayLists shared by every instance.
     */
    public static List<Activity> finishableActivities = new ArrayList<Activity>();
    /**
     * Null until onCreate runs, so any code that reads it earlier gets null.
     */
    public static Context appContext;
    public static Gson gson;

    public static final Logger logger = LoggerFactory.getLogger(XXApplication.class);

    public AccessTokenResultInfo accessTokenInfo;// 登录成功后相应的token值
    private UserResultInfo userInfo; // 当前用户信息
    private String mobile; // 当前登录手机号
    private AcctInfoListVO acctInfo;//用户详细信息
    private AccountWalletListVO accountWallet;//我的钱包
    private String cityCode;//城市ID
    private String cityName;//城市名称
    private String storeId;//商家ID
    private String orderId;//订单ID
    private boolean loggedIn = false; // 看用户是否登录

    private boolean certificateSaved = false; // 实名认证信息是否已提交

    private Map<String, String> paraValueMap = new HashMap<>();


    /**
     * Calls finish on each entry of finishableActivities and then empties that list. Entries in
     * activities are left alone and stay listed until removeActivity is called.
     */
    public void finishAllActivities() {
        for (Activity activity : finishableActivities) {
            activity.finish();
        }
        finishableActivities.clear();
    }

    // 添加Activity
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 保存登录成功后的AccessToken信息
     *
     * @param accessTokenInfo AccessToken信息
     */

    public void setAccessTokenInfo(AccessTokenResultInfo accessTokenInfo) {
        this.accessTokenInfo = accessTokenInfo;
    }

    public void setUserInfo(UserResultInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setAccountWallet(AccountWalletListVO accountWallet) {
        this.accountWallet = accountWallet;
    }

    public void setAcctInfo(AcctInfoListVO acctInfo) {
        this.acctInfo = acctInfo;
    }

    /**
     * 保存当前登录手机号
     *
     * @param mobile 手机号
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setCertificateSaved(boolean certificateSaved) {
        this.certificateSaved = certificateSaved;
    }

    public UserResultInfo getUserInfo() {
        return userInfo;
    }

    // 移除Activity
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public AcctInfoListVO getAcctInfo() {
        return acctInfo;
    }

    // 设置唯一可结束的Activity
    public void setFinishableActivity(Activity activity) {
        // Clearing first makes the given activity the only one a later finishAllActivities will
        // close. addFinishableActivity appends instead.
        finishableActivities.clear();
        finishableActivities.add(activity);
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * 获取当前登录手机号 The returned mobile may be <code>null</code>.
     *
     * @return String
     */

    public String getMobile() {
        return mobile;
    }

    // 添加可结束的Activity
    public void addFinishableActivity(Activity activity) {
        finishableActivities.add(activity);
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCityName() {
        return cityName;
    }

    public AccountWalletListVO getAccountWallet() {
        return accountWallet;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * 钱包余额已变化（如支付后），丢弃缓存，由各界面重新查询
     */
    public void refresh() {
        // After this call getAccountWallet returns null until setAccountWallet stores a new value,
        // so readers need to handle null.
        accountWallet = null;
    }

    /**
     * 清除当前登录信息
     */
    public void resetSession() {
        // The token becomes an empty AccessTokenResultInfo rather than null, so getAccessTokenInfo
        // stays non-null after logout. mobile becomes "" rather than null. cityCode, cityName,
        // storeId, orderId and certificateSaved keep their values.
        accessTokenInfo = new AccessTokenResultInfo("", "");
        userInfo = null;
        acctInfo = null;
        accountWallet = null;
        mobile = "";
        loggedIn = false;
    }

    /**
     * 清除支付中心为当前订单保存的支付信息
     */
    public void clearChargeInfo() {
        PrefsHelper prefs = PrefsHelper.getInstance(this);
        // Each of the three keys is overwritten with an empty string rather than removed.
        prefs.putValue("ext_comeFrom", "");
        prefs.putValue("AppNo", "");
        prefs.putValue("wxmoney", "");
    }

    public Map<String, String> getParaValueMap() {
        // Loads only while the map is empty. The first call parses the JSON stored under
        // "paraCode" and keeps each code whose value is not blank, and a later duplicate code
        // overwrites an earlier one. If nothing is kept, every call parses the preferences again.
        if (paraValueMap.isEmpty()) {
            String paraValueCodeMap = PrefsHelper.getInstance(this).getString("paraCode");
            ArrayList<ParaValueByCode> paraValueByCodes = ParaValueByCode.putJson(paraValueCodeMap);
            if (paraValueByCodes.size() > 0) {
                for (ParaValueByCode paraValueByCode : paraValueByCodes) {
                    if (!StringHelper.isBlank(paraValueByCode.getParamValue())) {
                        paraValueMap.put(paraValueByCode.getParamCode(), paraValueByCode.getParamValue());
                    }
                }
            }
        }
        // Returns the internal map itself, so changes made by one caller are seen by every later
        // caller.
        return paraValueMap;
    }

    public AccessTokenResultInfo getAccessTokenInfo() {
        return accessTokenInfo;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * 本地登录信息的 AES 密钥（JNI 取得后经 setStoreId 保存）
     */
    public String getCipherKey() {
        return storeId;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static context, Gson and location are assigned before the crash handler and SDKs are
        // started, so they are set for the rest of startup.
        appContext = this;
        gson = new Gson();
        location = new BDLocation();
        // 注册本地异常处理器
        CrashHandler.getInstance().init(this);
        // Built after CrashHandler.init, so its addresses use the servlet URL at startup. Only the
        // base, cache, image, file and upload-cache folders are created here, with baseDir first
        // because the others lie inside it.
        Content content = new Content(getApplicationContext());
        FileUtils.createDirectory(content.baseDir);
        FileUtils.createDirectory(content.cacheDir);
        FileUtils.createDirectory(content.imageDir);
        FileUtils.createDirectory(content.fileDir);
        FileUtils.createDirectory(content.imageUploadCacheDir);
        //SDKInitializer初始化
        SDKInitializer.initialize(this);
        //极光推送初始化
        JPushInterface.init(this);
    }
}
