/*
 * Models one nearby charging station and converts to and from the JSON used by the station search.
 * getJson builds the request body from city, county, position and station name. putJson turns the
 * reply's queryList array into a list of these objects, handing each array element and a fresh
 * instance to the inherited setJson2Field. Both methods print and swallow parse errors, so callers
 * get a string or a list back rather than an exception.
 */
package com.ls.bs.android.xiex.vo.charge;

import com.ls.bs.android.xiex.vo.BaseVO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NearChargeVO extends BaseVO {

	private String colonyName  ;
	private String colonyNo    ;
	private String colonyType  ;
	private String stationType ;
	private String colonyAddr  ;
	private String colonyRemark;
	/**
	 * Coordinates and phone number arrive and stay as strings; parse them before using them as
	 * numbers.
	 */
	private String rtLon       ;
	private String rtLat       ;
	private String rtTel       ;
	private String county      ;
	private String countyName  ;
	
	public String getColonyAddr() {
		return colonyAddr;
	}

	public String getColonyName() {
		return colonyName;
	}

	public String getColonyNo() {
		return colonyNo;
	}

	public String getColonyRemark() {
		return colonyRemark;
	}

	public String getColonyType() {
		return colonyType;
	}

	public String getCounty() {
		return county;
	}

	public String getCountyName() {
		return countyName;
	}

	public String getRtLat() {
		return rtLat;
	}

	public String getRtLon() {
		return rtLon;
	}

	public String getRtTel() {
		return rtTel;
	}

	public String getStationType() {
		return stationType;
	}

	public void setColonyAddr(String colonyAddr) {
		this.colonyAddr = colonyAddr;
	}

	public void setColonyName(String colonyName) {
		this.colonyName = colonyName;
	}

	public void setColonyNo(String colonyNo) {
		this.colonyNo = colonyNo;
	}

	public void setColonyRemark(String colonyRemark) {
		this.colonyRemark = colonyRemark;
	}

	public void setColonyType(String colonyType) {
		this.colonyType = colonyType;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public void setRtLat(String rtLat) {
		this.rtLat = rtLat;
	}

	public void setRtLon(String rtLon) {
		this.rtLon = rtLon;
	}

	public void setRtTel(String rtTel) {
		this.rtTel = rtTel;
	}

	public void setStationType(String stationType) {
		this.stationType = stationType;
	}

	/**
	 * 附近充电站查询的请求参数（stationType 固定为 "02"）
	 */
	public static String getJson(String cityCode, String countyCode,double lon,double lat,String colonyName) {
		// Coordinates are sent as decimal strings, for example lon 116.4 becomes "116.4". A null
		// city, county or name leaves that key out, since org.json removes a mapping that is put
		// with a null value.
		JSONObject jsonObj = new JSONObject();
		try
		{		
			jsonObj.put("city",cityCode );
			jsonObj.put("county",countyCode );	
			jsonObj.put("positionLon",String.valueOf(lon) );	
			jsonObj.put("positionLat", String.valueOf(lat));	
			jsonObj.put("stationType","02" );	
			jsonObj.put("colonyName",colonyName );	
		}catch(JSONException e){
			e.printStackTrace();
		}
		return jsonObj.toString();
		
	}
	/**
	 * Returns an empty list, never null, when the reply cannot be parsed or lacks queryList. If an
	 * element fails part way through, the stations added before it are kept and the rest are
	 * dropped.
	 */
	public static ArrayList<NearChargeVO> putJson(String json){
		ArrayList<NearChargeVO> mList=new ArrayList<NearChargeVO>();
		try {
			JSONObject outObject=new JSONObject(json);
			JSONArray jsonArry=outObject.getJSONArray("queryList");
			for (int i = 0; i < jsonArry.length(); i++) {
				JSONObject jsonObj=jsonArry.getJSONObject(i);
				NearChargeVO nearVO=new NearChargeVO();
				// Each element gets its own new instance, so the entries in the returned list
				// share no state.
				setJson2Field(jsonObj, nearVO);
				mList.add(nearVO);
			}
			
		} catch (JSONException e) {

			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return mList;
	}
	
}
