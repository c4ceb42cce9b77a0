/*
 * Sends five POST queries (city by name, account balance, customer billing, rental order detail
 * and latest app version) and passes each result to the caller's Handler. Each method builds an
 * anonymous CommonServices subclass and then calls exeuce on it. In that subclass,
 * getWebConnectInfo turns the captured arguments into a JSON body posted to a URL from a new
 * Content, and JsonToBean parses the reply with Gson into the matching domain type. onLoadSuccess
 * and onLoadFailure turn the outcome into a Message. Accepted results go out with the caller's
 * what code and the bean as obj, and errors go out as a string with what 1, or 1001 for the
 * version query.
 */
package com.selmenix.android_new_energy_car.service;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.selmenix.android_new_energy_car.domain.APPVersion;
import com.selmenix.android_new_energy_car.domain.AcctBalance;
import com.selmenix.android_new_energy_car.domain.City;
import com.selmenix.android_new_energy_car.domain.CustBilling;
import com.selmenix.android_new_energy_car.domain.OrderDetailResultInfo;
import com.selmenix.android_new_energy_car.domain.WebConnectInfo;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.GsonUtils;
import com.ls.bs.android.xiex.util.RangeUtil;

import java.util.HashMap;
import java.util.Map;

public class QryService {
	
	/**
	 * 按城市名查询城市信息
	 * @param activity
	 * @param handler
	 * @param city
	 */
	public static void citySearch(Activity activity, final Handler handler, final City city, final int what) {
		// The anonymous subclass captures city, handler and what, which is why they are final
		// parameters; nothing is sent until exeuce is called on it.
		new CommonServices<City>(activity) {
    		@Override
			public City JsonToBean(String result) {
    			// Logs the raw reply under tag test at error level before parsing.
    			Log.e("test", "city:" + result);
    			// The TypeToken gives Gson the target type, and the whole reply string is parsed
    			// into one City.
    			return GsonUtils.fromJson(result, new TypeToken<City>() {
				}.getType());
		}

			@Override
			public WebConnectInfo getWebConnectInfo() {
				Map<String, String> postInfo = new HashMap<String, String>();
				// Appending an empty string turns a null city name into the text null instead of a
				// null map value.
				postInfo.put("cityName", city.getCityName() + "");
				// The map is serialized by the shared XXApplication.gson, so a name X is posted as
				// {"cityName":"X"}.
				return new WebConnectInfo(WebConnectInfo.POST, new Content().citySearchUrl, null,
						XXApplication.gson.toJson(postInfo));
			}

			@Override
			public void onLoadFailure(String msg) {
				// Load failures are posted with what 1 and the message text as obj, so a handler
				// can tell them apart from success only if the caller's what differs from 1.
				handler.obtainMessage(1, msg).sendToTarget();
			}

			@Override
			public void onLoadSuccess(City result) {

				// Only a non-null bean whose return code RangeUtil.isInRange accepts is delivered,
				// with the caller's what code.
				if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
					handler.obtainMessage(what, result).sendToTarget();
				}
			}
    	}.exeuce();
	}
	
	/**
	 * 查询剩余金额
	 * @param activity
	 * @param handler
	 * @param balance
	 */
	public static void qryAcctBalance(Activity activity, final Handler handler, final AcctBalance balance, final int what) {
			new CommonServices<AcctBalance>(activity) {

			@Override
			public AcctBalance JsonToBean(String result) {
				return GsonUtils.fromJson(result, new TypeToken<AcctBalance>() {
				}.getType());
			}

			@Override
			public WebConnectInfo getWebConnectInfo() {
				Map<String, String> postInfo = new HashMap<String, String>();
				// The balance is looked up by mobile number alone; no other AcctBalance field is
				// sent.
				postInfo.put("mobile", balance.getMobile());
				return new WebConnectInfo(WebConnectInfo.POST, new Content().accountBalanceUrl, null,
						XXApplication.gson.toJson(postInfo));
			}

			@Override
			public void onLoadFailure(String msg) {
				handler.obtainMessage(1, msg).sendToTarget();
			}

			@Override
			public void onLoadSuccess(AcctBalance result) {

				if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
					handler.obtainMessage(what, result).sendToTarget();
				} else if (result != null){
					// A parsed reply with a rejected code is reported like a failure, as what 1
					// with the server's return message, while a null bean sends nothing.
					handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
				}
			}

		}.exeuce();
		}
	
	public static void qryCustBilling(Activity activity, final Handler handler, final CustBilling billing, final int what) {
		new CommonServices<CustBilling>(activity) {

			@Override
			public CustBilling JsonToBean(String result) {
				return GsonUtils.fromJson(result, new TypeToken<CustBilling>() {
				}.getType());
			}

			@Override
			public WebConnectInfo getWebConnectInfo() {
				Map<String, String> postInfo = new HashMap<String, String>();
				postInfo.put("mobile", billing.getMobile());
				// The body carries both mobile and billDate, taken as given from the passed
				// CustBilling.
				postInfo.put("billDate", billing.getBillDate());
				return new WebConnectInfo(WebConnectInfo.POST, new Content().customerBillingUrl, null,
						XXApplication.gson.toJson(postInfo));
			}

			@Override
			public void onLoadFailure(String msg) {
				handler.obtainMessage(1, msg).sendToTarget();
			}

			@Override
			public void onLoadSuccess(CustBilling result) {

				if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
					handler.obtainMessage(what, result).sendToTarget();
				} else if (result != null){
					handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
				}
			}

		}.exeuce();
		}
	
	/**
	 * 查询历史订单详情
	 * @param activity
	 * @param handler
	 * @param appNo
	 */
	public static void qryRentOrderDet(Activity activity, final Handler handler, final String appNo, final int what) {
		// Kept in a local variable so setShowDialog can be called before exeuce; the other queries
		// chain exeuce directly and keep the default.
		CommonServices<OrderDetailResultInfo> services = new CommonServices<OrderDetailResultInfo>(activity) {

			@Override
			public OrderDetailResultInfo JsonToBean(String result) {
				return GsonUtils.fromJson(result, new TypeToken<OrderDetailResultInfo>() {
				}.getType());
			}

			@Override
			public WebConnectInfo getWebConnectInfo() {
				Map<String, String> postInfo = new HashMap<String, String>();
				// The order number is the only key in the body.
				postInfo.put("appNo", appNo);
				return new WebConnectInfo(WebConnectInfo.POST, new Content().rentOrderDetUrl, null,
						XXApplication.gson.toJson(postInfo));
			}

			@Override
			public void onLoadFailure(String msg) {
				handler.obtainMessage(1, msg).sendToTarget();
			}

			@Override
			public void onLoadSuccess(OrderDetailResultInfo result) {

				if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
					handler.obtainMessage(what, result).sendToTarget();
				} else if (result != null){
					handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
				}
			}

		};
		// Must come before exeuce so the setting is in place when the request starts.
		services.setShowDialog(false);
		services.exeuce();
	}

	/**
	 * 查询最新APP版本
	 * @param activity
	 * @param handler
	 * @param appVersion
	 */
	public static void qryNewAPPVersion(Activity activity, final Handler handler, final APPVersion appVersion, final int what) {
		new CommonServices<APPVersion>(activity) {
			
			@Override
			public APPVersion JsonToBean(String result) {
				return GsonUtils.fromJson(result, new TypeToken<APPVersion>() {
				}.getType());
			}
			
			@Override
			public WebConnectInfo getWebConnectInfo() {
				Map<String, String> postInfo = new HashMap<String, String>();
				// Posts the app key together with the version number the caller currently holds.
				postInfo.put("appKey", appVersion.getAppkey());
				postInfo.put("versionNo", appVersion.getVersionNo());
				return new WebConnectInfo(WebConnectInfo.POST, new Content().newVersionUrl, null,
						XXApplication.gson.toJson(postInfo));
			}
			
			@Override
			public void onLoadFailure(String msg) {
				// This query reports failures with what 1001 instead of 1, so its handler has to
				// watch for that code.
				handler.obtainMessage(1001, msg).sendToTarget();
			}
			
			@Override
			public void onLoadSuccess(APPVersion result) {
				if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
					handler.obtainMessage(what, result).sendToTarget();
				} else if (result != null){
					handler.obtainMessage(1001, result.getReturnMsg()).sendToTarget();
				}
			}
			
		}.exeuce();
	}
	
}
