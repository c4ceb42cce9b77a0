/*
 * Parses the system-parameter reply: each object in the RS_LIST array becomes one ParaValueByCode
 * holding a code and its value.
 */
package com.ls.bs.android.xiex.vo.order;

import com.ls.bs.android.xiex.vo.BaseVO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统参数
 */
public class ParaValueByCode extends BaseVO {

	private String paramCode;// 参数编码
	private String paramValue;// 参数值

	/**
	 * Never returns null; a reply that cannot be parsed gives an empty list.
	 */
	public static ArrayList<ParaValueByCode> putJson(String json) {
		ArrayList<ParaValueByCode> list = new ArrayList<ParaValueByCode>();
		try {
			JSONArray jsonArray = getJSONArray(new JSONObject(json), RS_LIST);
			// A JSONException partway through stops the loop but keeps the entries already added,
			// so a bad third element returns the first two.
			for (int i = 0; i < jsonArray.length(); i++) {
				ParaValueByCode vo = new ParaValueByCode();
				BaseVO.setJson2Field(jsonArray.getJSONObject(i), vo);
				list.add(vo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	public String getParamCode() {
		return paramCode;
	}

	public String getParamValue() {
		return paramValue;
	}

}
