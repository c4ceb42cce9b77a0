/*
 * Sends payment-password checks, balance top-ups and transaction-history queries as POST requests
 * with JSON bodies, each through its own anonymous CommonServices subclass started by exeuce().
 * Every method copies the caller's values into a flat map, parses the reply with Gson and passes
 * the outcome to the caller's Handler. Success goes on the caller's what with the parsed object, a
 * reply whose return code fails RangeUtil.isInRange goes on what 1 with its return message, and a
 * load failure goes on what 1 with the failure text. For checkPayPassword and the two recharge
 * methods, the reply is parsed into the same class the caller passed in.
 */
package com.selmenix.android_new_energy_car.service;

import android.app.Activity;
import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.selmenix.android_new_energy_car.domain.CheckPayPassword;
import com.selmenix.android_new_energy_car.domain.Recharge;
import com.selmenix.android_new_energy_car.domain.TransactionRecords;
import com.selmenix.android_new_energy_car.domain.WebConnectInfo;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.GsonUtils;
import com.ls.bs.android.xiex.util.RangeUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付充值
 */
public class PayService {
	
	/***
	 * 支付密码 校验
	 * @param activity
	 * @param handler
	 * @param pwdInfo
	 * @param hander_what
	 */
	public static void checkPayPassword(Activity activity, final Handler handler, final CheckPayPassword pwdInfo, final int hander_what){
		// pwdInfo is read only when the request body is built; a null pwdInfo throws there, and
		// null fields go out as the text "null" because of the "" concatenation.
		new CommonServices<CheckPayPassword>(activity) {
			
			@Override
			public CheckPayPassword JsonToBean(String json) {
				// The reply is a new CheckPayPassword built by Gson, separate from the pwdInfo
				// argument.
				return GsonUtils.fromJson(json, new TypeToken<CheckPayPassword>(){}.getType());
			}
			
			@Override
			public WebConnectInfo getWebConnectInfo() {
				Map<String, Object> paramMap = new HashMap<String, Object>();
				paramMap.put("mobile", ""+pwdInfo.getMobile());
				paramMap.put("payPassword", ""+pwdInfo.getPayPassword());
				return new WebConnectInfo(WebConnectInfo.POST, new Content().checkPayPasswordUrl, null, XXApplication.gson.toJson(paramMap));
			}
			
			@Override
			public void onLoadSuccess(CheckPayPassword result) {
				// A null result sends no message, so a caller waiting on the check gets no answer
				// for that request.
				if (result!=null && RangeUtil.isInRange(result.getReturnCode())) {
					handler.obtainMessage(hander_what,result).sendToTarget();
				}else if (result!=null) {
					handler.obtainMessage(1,result.getReturnMsg()).sendToTarget();;
				}
			}
			
			@Override
			public void onLoadFailure(String msg) {
				// Shares what 1 with server return messages, so a load failure and a rejected
				// password look alike by what.
				handler.obtainMessage(1,msg).sendToTarget();
			}
			
		}.exeuce();
	}
	
	/**
	 * 功能摘要：余额充值
	 * @param activity
	 * @param handler
	 * @param recharge
	 * @param hander_what
	 */
	public static void recharge(Activity activity,final Handler handler,final Recharge recharge,final int hander_what){
		// Sends the body to alipayRechargeUrl; the reply is parsed into a new Recharge, separate
		// from the recharge argument.
		new CommonServices<Recharge>(activity) {
			
			@Override
			public Recharge JsonToBean(String json) {
				return GsonUtils.fromJson(json, new TypeToken<Recharge>(){}.getType());
			}
			
			@Override
			public WebConnectInfo getWebConnectInfo() {
				Map<String, Object> paramMap = new HashMap<String, Object>();
				paramMap.put("mobile", recharge.getMobile()+"");
				paramMap.put("transactionChannel", recharge.getTransactionChannel()+"");
				paramMap.put("inExpAmount", recharge.getInExpAmount()+"");
				// appNo is not concatenated with "", so unlike the other three fields a null stays
				// null instead of becoming "null"; the getter is spelled getAppNO.
				paramMap.put("appNo", recharge.getAppNO());
				return new WebConnectInfo(WebConnectInfo.POST, new Content().alipayRechargeUrl, null, XXApplication.gson.toJson(paramMap));
			}
			
			@Override
			public void onLoadSuccess(Recharge result) {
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
	 * 功能摘要：银联充值
	 * @param activity
	 * @param handler
	 * @param recharge
	 * @param hander_what
	 */
	public static void unionPayRecharge(Activity activity,final Handler handler,final Recharge recharge,final int hander_what){
		// Builds the same body as recharge() and differs only in the URL, unionpayRechargeUrl.
		// Keep the two field lists in step.
		new CommonServices<Recharge>(activity) {
			
			@Override
			public Recharge JsonToBean(String json) {
				return GsonUtils.fromJson(json, new TypeToken<Recharge>(){}.getType());
			}
			
			@Override
			public WebConnectInfo getWebConnectInfo() {
				Map<String, Object> paramMap = new HashMap<String, Object>();
				paramMap.put("mobile", recharge.getMobile()+"");
				paramMap.put("transactionChannel", recharge.getTransactionChannel()+"");
				paramMap.put("inExpAmount", recharge.getInExpAmount()+"");
				paramMap.put("appNo", recharge.getAppNO());
				return new WebConnectInfo(WebConnectInfo.POST, new Content().unionpayRechargeUrl, null, XXApplication.gson.toJson(paramMap));
			}
			
			@Override
			public void onLoadSuccess(Recharge result) {
				// The same reply handling as recharge(): success goes on the caller's what, and a
				// rejected return code on 1 with its message.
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
	 * 功能摘要：交易记录查询
	 * @param activity
	 * @param handler
	 * @param moble
	 * @param applyTime
	 * @param hander_what
	 */
	public static void transactionRecords(Activity activity,final Handler handler,final String moble,final String applyTime,final int hander_what){
		// Queries history for one mobile from a given time; applyTime is sent under the key
		// transactionCreateTime.
		new CommonServices<TransactionRecords>(activity) {
			
			@Override
			public TransactionRecords JsonToBean(String json) {
				return GsonUtils.fromJson(json, new TypeToken<TransactionRecords>(){}.getType());
			}
			
			@Override
			public WebConnectInfo getWebConnectInfo() {
				Map<String, Object> paramMap = new HashMap<String, Object>();
				// No "" concatenation here, so null arguments stay null in the map rather than
				// becoming "null".
				paramMap.put("mobile", moble);
				paramMap.put("transactionCreateTime", applyTime);
				return new WebConnectInfo(WebConnectInfo.POST, new Content().transactionRecordsUrl, null, XXApplication.gson.toJson(paramMap));
			}
			
			@Override
			public void onLoadSuccess(TransactionRecords result) {
				if (result!=null && RangeUtil.isInRange(result.getReturnCode())) {
					// A caller passing 1 as hander_what gets a TransactionRecords and error
					// Strings on the same what and must tell them apart by the type of obj.
					handler.obtainMessage(hander_what,result).sendToTarget();
				}else if (result!=null) {
					handler.obtainMessage(1,result.getReturnMsg()).sendToTarget();;
				}
			}
			
			@Override
			public void onLoadFailure(String msg) {
				// Shares what 1 with server return messages.
				handler.obtainMessage(1,msg).sendToTarget();
			}
			
		}.exeuce();
	}
	
	
	
}
