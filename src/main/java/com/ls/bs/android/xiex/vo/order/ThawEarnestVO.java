/*
 * Parses a single top-level JSON response holding the deposit balance. It runs
 * BaseVO.initReturnHead and then setJson2Field on the same object, and returns the object even
 * when parsing throws.
 */
package com.ls.bs.android.xiex.vo.order;

import com.ls.bs.android.xiex.vo.BaseVO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 押金余额VO
 *
 */
public class ThawEarnestVO extends BaseVO {

	private String earnestBal;// 押金金额

	public static ThawEarnestVO putJson(String json) {
		ThawEarnestVO vo = new ThawEarnestVO();
		try {
			JSONObject jsonObject = new JSONObject(json);
			BaseVO.initReturnHead(vo, jsonObject);
			BaseVO.setJson2Field(jsonObject, vo);
			return vo;
		} catch (JSONException e) {
			e.printStackTrace();
			return vo;
		}
	}

	public String getEarnestBal() {
		return earnestBal;
	}

	public void setEarnestBal(String earnestBal) {
		this.earnestBal = earnestBal;
	}

}
