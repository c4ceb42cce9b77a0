/*
 * Parses a JSON response into a vehicle position (autoLat, autoLon) plus a list of RenlLocationVO
 * entries read from the array under the caller-given key. Each array element is filled by the
 * inherited setJson2Field helper.
 */
package com.ls.bs.android.xiex.vo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RenlLocationInfoVO extends BaseVO{
	private String autoLat;
	private String autoLon;
	private List<RenlLocationVO> list;
	public static RenlLocationInfoVO putJson(String strJson,String listkey){
		RenlLocationInfoVO domain = new RenlLocationInfoVO();
		List<RenlLocationVO> domainList = new ArrayList<RenlLocationVO>();
		try {
			JSONObject jsonObject = new JSONObject(strJson);
			domain.setAutoLat(getString(jsonObject, "autoLat"));
			domain.setAutoLon(getString(jsonObject, "autoLon"));
			JSONArray jsonArray = jsonObject.getJSONArray(listkey);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject json = jsonArray.getJSONObject(i);
				RenlLocationVO rtandlet = new RenlLocationVO();
				setJson2Field(json, rtandlet);
				domainList.add(rtandlet);
			}
			// The list is set only after the whole array parses, so any failure leaves list null
			// rather than partial, while autoLat and autoLon may already be set.
			domain.setList(domainList);
		} catch (JSONException e) {
			e.printStackTrace();
		}catch(Exception e){e.printStackTrace();}
		// Exceptions are printed and swallowed, so a non-null object is always returned.
		return domain;
	}
	public String getAutoLat() {
		return autoLat;
	}
	public String getAutoLon() {
		return autoLon;
	}
	public List<RenlLocationVO> getList() {
		return list;
	}
	public void setAutoLat(String autoLat) {
		this.autoLat = autoLat;
	}
	public void setAutoLon(String autoLon) {
		this.autoLon = autoLon;
	}
	public void setList(List<RenlLocationVO> list) {
		this.list = list;
	}
	
}
