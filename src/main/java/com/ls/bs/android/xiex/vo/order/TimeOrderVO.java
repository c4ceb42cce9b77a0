/*
 * Parses the timed rental order response into one object plus its device list. putJsonArr first
 * runs BaseVO.initReturnHead and setJson2Field on the top-level object. It then builds a
 * TimeOrderAssetsVO for each element of "assetsList" and stores the finished list through
 * setArrAssets. Any exception is printed, and the partly filled object is returned rather than
 * null.
 */
package com.ls.bs.android.xiex.vo.order;

import com.ls.bs.android.xiex.vo.BaseVO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 租赁计时单信息
 *
 */
public class TimeOrderVO extends BaseVO {

	// 返回参数：
	private String appNo;
	/**
	 * Stays null when parsing fails before the loop ends, for example when "assetsList" is
	 * missing, because org.json's getJSONArray throws on a missing key. Callers should check for
	 * null.
	 */
	private ArrayList<TimeOrderAssetsVO> arrAssets;// 设备列表
	private String existsUndoAppFlag;// 是否存在合约计时申请的标记
	private String payMoney;// 支付金额
	private String payStatus;// 支付状态
	private String rentStatus;// 状態

	public static TimeOrderVO putJsonArr(String json) {
		TimeOrderVO timeOrderVO = new TimeOrderVO();
		try {
			JSONObject jsonObject = new JSONObject(json);
			BaseVO.initReturnHead(timeOrderVO, jsonObject);
			BaseVO.setJson2Field(jsonObject, timeOrderVO);
			// The list is handed to the object only after every element is parsed, so a failure
			// part way through never leaves a partial device list set.
			ArrayList<TimeOrderAssetsVO> timeOrderAssetsArr = new ArrayList<TimeOrderAssetsVO>();
			JSONArray jsonArray = jsonObject.getJSONArray("assetsList");
			for (int i = 0; i < jsonArray.length(); i++) {
				TimeOrderAssetsVO timeOrderAssetsVO = new TimeOrderAssetsVO();
				BaseVO.setJson2Field(jsonArray.getJSONObject(i), timeOrderAssetsVO);
				timeOrderAssetsArr.add(timeOrderAssetsVO);
			}
			timeOrderVO.setArrAssets(timeOrderAssetsArr);
			return timeOrderVO;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeOrderVO;
	}

	public TimeOrderVO() {
		super();
	}

	public String getAppNo() {
		return appNo;
	}

	public ArrayList<TimeOrderAssetsVO> getArrAssets() {
		return arrAssets;
	}

	public String getExistsUndoAppFlag() {
		return existsUndoAppFlag;
	}

	public String getPayMoney() {
		return payMoney;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public String getRentStatus() {
		return rentStatus;
	}

	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}

	public void setArrAssets(ArrayList<TimeOrderAssetsVO> arrAssets) {
		this.arrAssets = arrAssets;
	}

	public void setExistsUndoAppFlag(String existsUndoAppFlag) {
		this.existsUndoAppFlag = existsUndoAppFlag;
	}

	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public void setRentStatus(String rentStatus) {
		this.rentStatus = rentStatus;
	}
}
