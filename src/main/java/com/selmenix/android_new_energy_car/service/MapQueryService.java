/*
 * Wraps each map and charging-station lookup as a one-shot POST request. Every static method
 * builds an anonymous CommonServices subclass for one response type, then starts it with exeuce().
 * That subclass supplies the JSON request body, turns the reply into that type with Gson, and
 * reports back through the caller's Handler. The Handler is the only channel back to the caller. A
 * reply whose return code passes RangeUtil.isInRange goes out with the parsed object, a reply that
 * fails that check goes out on what 1 with its return message, and a load failure goes out on what
 * 1 with its message text.
 */
package com.selmenix.android_new_energy_car.service;

import android.app.Activity;
import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.selmenix.android_new_energy_car.domain.ChargingPileInfoListResultInfo;
import com.selmenix.android_new_energy_car.domain.DotListResultInfo;
import com.selmenix.android_new_energy_car.domain.NearAutoResultInfo;
import com.selmenix.android_new_energy_car.domain.NearDotResultInfo;
import com.selmenix.android_new_energy_car.domain.PileInfoByGunNo;
import com.selmenix.android_new_energy_car.domain.PileStationDetInfo;
import com.selmenix.android_new_energy_car.domain.WebConnectInfo;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.GsonUtils;
import com.ls.bs.android.xiex.util.RangeUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields; every method is static and builds a fresh request object per call, so nothing
 * is shared between calls.
 */
public class MapQueryService {
	/**
	 * 功能摘要：按电站类型查询电站
	 * @param activity
	 * @param handler
	 * @param stationType
	 */
	public static void nearbySearch(Activity activity,final Handler handler,final String stationType){
		// Success goes to what 0 with a DotListResultInfo and errors go to what 1 with a String,
		// so the Handler must check what before casting obj.
		new CommonServices<DotListResultInfo>(activity) {

			@Override
			public DotListResultInfo JsonToBean(String json) {
				// The anonymous TypeToken subclass is how the concrete result class reaches Gson
				// as a Type; the parsed object is what onLoadSuccess receives.
				return GsonUtils.fromJson(json, new TypeToken<DotListResultInfo>(){}.getType());
			}

			@Override
			public WebConnectInfo getWebConnectInfo() {
				Map<String, Object> paramMap = new HashMap<String, Object>();
				// Concatenating with "" turns a null stationType into the text "null" instead of
				// leaving the value null, so a stationType field is always put in the map.
				paramMap.put("stationType", ""+stationType);
				// A new Content is built per request just to read its URL field; the third
				// argument is null here, while the map-based overload below also passes its map
				// there.
				return new WebConnectInfo(WebConnectInfo.POST, new Content().nearbySearchUrl, null, XXApplication.gson.toJson(paramMap));
			}

			@Override
			public void onLoadSuccess(DotListResultInfo result) {
				// A null result matches neither branch, so no message is sent and the caller's
				// Handler hears nothing for that request.
				if (result!=null && RangeUtil.isInRange(result.getReturnCode())) {
					handler.obtainMessage(0,result).sendToTarget();
				}else if (result!=null) {
					handler.obtainMessage(1,result.getReturnMsg()).sendToTarget();;
				}
			}

			@Override
			public void onLoadFailure(String msg) {
				// Failure text shares what 1 with server-side return messages, so the Handler
				// cannot tell a load failure from a rejected request by what alone.
				handler.obtainMessage(1,msg).sendToTarget();
			}
			
		}.exeuce();
	}
	
	/**
	 * 功能摘要：按电站类型查询电站列表
	 * @param activity
	 * @param handler
	 * @param stationType
	 */
	public static void stationListSearch(Activity activity,final Handler handler,final String stationType){
		// Same body, parsing and replies as nearbySearch(stationType), but sent to
		// pileStationListUrl; success also lands on what 0, so a Handler used for both cannot tell
		// the two replies apart by what.
		new CommonServices<DotListResultInfo>(activity) {
			
			@Override
			public DotListResultInfo JsonToBean(String json) {
				return GsonUtils.fromJson(json, new TypeToken<DotListResultInfo>(){}.getType());
			}
			
			@Override
			public WebConnectInfo getWebConnectInfo() {
				Map<String, Object> paramMap = new HashMap<String, Object>();
				paramMap.put("stationType", ""+stationType);
				return new WebConnectInfo(WebConnectInfo.POST, new Content().pileStationListUrl, null, XXApplication.gson.toJson(paramMap));
			}
			
			@Override
			public void onLoadSuccess(DotListResultInfo result) {
				if (result!=null && RangeUtil.isInRange(result.getReturnCode())) {
					handler.obtainMessage(0,result).sendToTarget();
				}else if (result!=null) {
					handler.obtainMessage(1,result.getReturnMsg()).sendToTarget();;
				}
			}
			
			@Override
			public void onLoadFailure(String msg) {
				handler.obtainMessage(1,msg).sendToTarget();
			}
			
		}.exeuce();
	}
	
	/**
	 * 功能摘要：充电站列表查询
	 * @param activity
	 * @param handler
	 */
	public static void PileStationListSearch(Activity activity,final Handler handler){
		// stationType is fixed to "02" and the reply is read as ChargingPileInfoListResultInfo,
		// posted on what 2 so it stays apart from the DotListResultInfo replies on what 0.
		new CommonServices<ChargingPileInfoListResultInfo>(activity) {
			
			@Override
			public ChargingPileInfoListResultInfo JsonToBean(String json) {
				return GsonUtils.fromJson(json, new TypeToken<ChargingPileInfoListResultInfo>(){}.getType());
			}
			
			@Override
			public WebConnectInfo getWebConnectInfo() {
				Map<String, Object> paramMap = new HashMap<String, Object>();
				// The fixed "02" is already a string, so no "" concatenation is needed here.
				paramMap.put("stationType", "02");
				return new WebConnectInfo(WebConnectInfo.POST, new Content().pileStationListUrl, null, XXApplication.gson.toJson(paramMap));
			}
			
			@Override
			public void onLoadSuccess(ChargingPileInfoListResultInfo result) {
				if (result!=null && RangeUtil.isInRange(result.getReturnCode())) {
					handler.obtainMessage(2,result).sendToTarget();
				}else if (result!=null) {
					handler.obtainMessage(1,result.getReturnMsg()).sendToTarget();;
				}
			}
			
			@Override
			public void onLoadFailure(String msg) {
				handler.obtainMessage(1,msg).sendToTarget();
			}
			
		}.exeuce();
	}
	
	
	
	/**
	 * 功能摘要：按入参查询附近电站
	 * @param activity
	 * @param handler
	 * @param handler_what
	 * @param paramMap
	 */
	public static void nearbySearch(Activity activity,final Handler handler,final int handler_what,final Map<String, Object> paramMap){
		// The caller owns paramMap and picks the success what; if that what is 1, a success object
		// and an error String share one what and differ only in the type of obj.
		new CommonServices<NearDotResultInfo>(activity) {
			
			@Override
			public NearDotResultInfo JsonToBean(String json) {
				return GsonUtils.fromJson(json, new TypeToken<NearDotResultInfo>(){}.getType());
			}
			
			@Override
			public WebConnectInfo getWebConnectInfo() {
				// paramMap is handed over both as the third argument and, serialized, as the JSON
				// body, unlike every other method in this class, which passes null as the third
				// argument.
				return new WebConnectInfo(WebConnectInfo.POST, new Content().nearbySearchUrl, paramMap, XXApplication.gson.toJson(paramMap));
			}
			
			@Override
			public void onLoadSuccess(NearDotResultInfo result) {
				if (result!=null && RangeUtil.isInRange(result.getReturnCode())) {
					handler.obtainMessage(handler_what, result).sendToTarget();
				}else if (result!=null) {
					handler.obtainMessage(1,result.getReturnMsg()).sendToTarget();;
				}
			}
			
			@Override
			public void onLoadFailure(String msg) {
				handler.obtainMessage(1,msg).sendToTarget();
			}
			
		}.exeuce();
	}
	
	/**
	 * 功能摘要：查询附近加油站
	 * @param activity
	 * @param handler
	 * @param hander_what 成功回调handler_what
	 * @param paramMap 附近加油站入参
	 */
	public static void nearbySearchAutoType(Activity activity,final Handler handler,final int hander_what,final Map<String, Object> paramMap){
		// Takes the caller's map like the overload above, but sends it only as the body, to
		// mapSearchAutoTypeUrl, and parses the reply as NearAutoResultInfo.
		new CommonServices<NearAutoResultInfo>(activity) {
			
			@Override
			public NearAutoResultInfo JsonToBean(String json) {
				return GsonUtils.fromJson(json, new TypeToken<NearAutoResultInfo>(){}.getType());
			}
			
			@Override
			public WebConnectInfo getWebConnectInfo() {
				return new WebConnectInfo(WebConnectInfo.POST, new Content().mapSearchAutoTypeUrl, null, XXApplication.gson.toJson(paramMap));
			}
			
			@Override
			public void onLoadSuccess(NearAutoResultInfo result) {
				if (result!=null && RangeUtil.isInRange(result.getReturnCode())) {
					handler.obtainMessage(hander_what,result).sendToTarget();
				}else if (result!=null) {
					handler.obtainMessage(1,result.getReturnMsg()).sendToTarget();;
				}
			}
			
			@Override
			public void onLoadFailure(String msg) {
				handler.obtainMessage(1,msg).sendToTarget();
			}
			
		}.exeuce();
	}
	/**
	 * 请求充电站详情
	 * @param activity
	 * @param handler
	 * @param stationNo
	 * @param moblie
	 * @param hander_what
	 */
	public static void qryPileStationDet(Activity activity,final Handler handler,final String stationNo,final String moblie,final int hander_what){
		// The parameter is spelled moblie, but it goes out under the key "mobile"; both values
		// pass through "" concatenation, so a null is sent as "null".
		new CommonServices<PileStationDetInfo>(activity) {
			
			@Override
			public PileStationDetInfo JsonToBean(String json) {
				return GsonUtils.fromJson(json, new TypeToken<PileStationDetInfo>(){}.getType());
			}
			
			@Override
			public WebConnectInfo getWebConnectInfo() {
				Map<String, Object> paramMap = new HashMap<String, Object>();
				paramMap.put("stationNo", ""+stationNo);
				paramMap.put("mobile", ""+moblie);
				return new WebConnectInfo(WebConnectInfo.POST, new Content().pileStationDetUrl, null, XXApplication.gson.toJson(paramMap));
			}
			
			@Override
			public void onLoadSuccess(PileStationDetInfo result) {
				if (result!=null && RangeUtil.isInRange(result.getReturnCode())) {
					// Success goes on the caller's what, and errors on 1, as in the other methods.
					handler.obtainMessage(hander_what,result).sendToTarget();
				}else if (result!=null) {
					handler.obtainMessage(1,result.getReturnMsg()).sendToTarget();;
				}
			}
			
			@Override
			public void onLoadFailure(String msg) {
				handler.obtainMessage(1,msg).sendToTarget();
			}
			
		}.exeuce();
	}
	
	/**
	 * 功能摘要：充电站电桩列表
	 * @param activity
	 * @param handler
	 * @param stationNo
	 * @param hander_what
	 */
	public static void qryStationElecPileInfo(Activity activity,final Handler handler,final String stationNo,final int hander_what){
		// Parses the reply into the same PileStationDetInfo type as qryPileStationDet, so both can
		// feed one model; only stationNo is sent, with no mobile.
		new CommonServices<PileStationDetInfo>(activity) {
			
			@Override
			public PileStationDetInfo JsonToBean(String json) {
				return GsonUtils.fromJson(json, new TypeToken<PileStationDetInfo>(){}.getType());
			}
			
			@Override
			public WebConnectInfo getWebConnectInfo() {
				Map<String, Object> paramMap = new HashMap<String, Object>();
				paramMap.put("stationNo", ""+stationNo);
				return new WebConnectInfo(WebConnectInfo.POST, new Content().stationElecPileInfoUrl, null, XXApplication.gson.toJson(paramMap));
			}
			
			@Override
			public void onLoadSuccess(PileStationDetInfo result) {
				if (result!=null && RangeUtil.isInRange(result.getReturnCode())) {
					handler.obtainMessage(hander_what,result).sendToTarget();
				}else if (result!=null) {
					handler.obtainMessage(1,result.getReturnMsg()).sendToTarget();;
				}
			}
			
			@Override
			public void onLoadFailure(String msg) {
				handler.obtainMessage(1,msg).sendToTarget();
			}
			
		}.exeuce();
	}
	
	/**
	 * 功能摘要：按充电枪编号（终端号）查询充电桩信息
	 * @param activity
	 * @param handler
	 * @param gunNo
	 * @param hander_what
	 */
	public static void qryPileInfoByGunNo(Activity activity,final Handler handler,final String gunNo,final int hander_what){
		// Looks up a pile by gunNo alone; a null gunNo is sent as the text "null".
		new CommonServices<PileInfoByGunNo>(activity) {
			
			@Override
			public PileInfoByGunNo JsonToBean(String json) {
				return GsonUtils.fromJson(json, new TypeToken<PileInfoByGunNo>(){}.getType());
			}
			
			@Override
			public WebConnectInfo getWebConnectInfo() {
				Map<String, Object> paramMap = new HashMap<String, Object>();
				paramMap.put("gunNo", ""+gunNo);
				return new WebConnectInfo(WebConnectInfo.POST, new Content().pileInfoByGunNoUrl, null, XXApplication.gson.toJson(paramMap));
			}
			
			@Override
			public void onLoadSuccess(PileInfoByGunNo result) {
				if (result!=null && RangeUtil.isInRange(result.getReturnCode())) {
					handler.obtainMessage(hander_what,result).sendToTarget();
				}else if (result!=null) {
					handler.obtainMessage(1,result.getReturnMsg()).sendToTarget();
				}
			}
			
			@Override
			public void onLoadFailure(String msg) {
				// As elsewhere, load failures end on what 1 with the failure text.
				handler.obtainMessage(1,msg).sendToTarget();
			}
			
		}.exeuce();
	}
}
