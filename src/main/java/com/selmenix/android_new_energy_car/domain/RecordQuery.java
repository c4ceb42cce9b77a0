/*
 * Holds one application-record row and turns a JSON reply into a list of them. putJson takes the
 * queryList array through the inherited getJSONArray helper. It then fills a new RecordQuery for
 * each element with setJson2Field, matching JSON keys to these string field names.
 */
package com.selmenix.android_new_energy_car.domain;

import com.ls.bs.android.xiex.vo.BaseVO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordQuery extends BaseVO{
	private String appNo;
	private String appStatus;
	private String appAmount;
	private String appDate;
	private String payDate;
	private String contactPhone;
	private String receivablesName;
	private String receivablesCardNo;
	private String receivablesBank;

	/**
	 * Returns a list, never null. Invalid JSON leaves it empty, and a JSONException partway
	 * through keeps the rows already added; the stack trace is printed instead of thrown.
	 */
	public static ArrayList<RecordQuery> putJson(String rtnjson){
		ArrayList<RecordQuery> list=new ArrayList<RecordQuery>();
		JSONObject jsonobj=null;
		RecordQuery query=null;
		try{
			jsonobj=new JSONObject(rtnjson);
			JSONArray array=getJSONArray(jsonobj, "queryList");
			for(int i=0;i<array.length();i++){
				// Built through the implicit no-argument constructor, one instance per element, so
				// entries share no state.
				query=new RecordQuery();
				setJson2Field(array.getJSONObject(i), query);
				list.add(query);
			}
		}catch (JSONException e){
			e.printStackTrace();
		}
		
		return list;
	}

	public String getAppAmount(){
		return appAmount;
	}

	public String getAppDate(){
		return appDate;
	}

	public String getAppNo(){
		return appNo;
	}

	public String getAppStatus(){
		return appStatus;
	}

	public String getContactPhone(){
		return contactPhone;
	}

	public String getPayDate(){
		return payDate;
	}

	public String getReceivablesBank(){
		return receivablesBank;
	}

	public String getReceivablesCardNo(){
		return receivablesCardNo;
	}

	public String getReceivablesName(){
		return receivablesName;
	}

	public void setAppAmount(String appAmount){
		this.appAmount=appAmount;
	}

	public void setAppDate(String appDate){
		this.appDate=appDate;
	}

	public void setAppNo(String appNo){
		this.appNo=appNo;
	}

	public void setAppStatus(String appStatus){
		this.appStatus=appStatus;
	}

	public void setContactPhone(String contactPhone){
		this.contactPhone=contactPhone;
	}

	public void setPayDate(String payDate){
		this.payDate=payDate;
	}

	public void setReceivablesBank(String receivablesBank){
		this.receivablesBank=receivablesBank;
	}

	public void setReceivablesCardNo(String receivablesCardNo){
		this.receivablesCardNo=receivablesCardNo;
	}

	public void setReceivablesName(String receivablesName){
		this.receivablesName=receivablesName;
	}
}
