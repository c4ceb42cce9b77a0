/*
 * Reads the server's list of deposit-unfreeze applications into one object per entry. putJson
 * looks up the "earnestBalThawAppList" array with the inherited getJSONArray helper. Each element
 * is then copied into a new object by BaseVO.setJson2Field. The fields are only filled through
 * that parsing or through the setters.
 */
package com.ls.bs.android.xiex.vo.order;

import com.ls.bs.android.xiex.vo.BaseVO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 押金解冻申请列表VO
 *
 */
public class ThawEarnestListVO extends BaseVO {

	private String earnestAppStatus;// 押金解冻申请状态
	private String earnestAppNo;// 冻结申请编号
	private String earnestAppStatusName;// 押金解冻申请状态名称
	private String transactionCreateTime;// 申请时间
	private String appEarnestBal;// 单次解冻押金金额
	private String transactionSuccdedTime;// 成功时间或失败时间

	/**
	 * A JSONException is printed, and whatever entries were added before it are returned. So the
	 * caller gets an empty list, never null, when the input cannot be parsed at all.
	 */
	public static ArrayList<ThawEarnestListVO> putJson(String json) {
		ArrayList<ThawEarnestListVO> list = new ArrayList<ThawEarnestListVO>();
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONArray jsonArray = getJSONArray(jsonObject, "earnestBalThawAppList");
			for (int i = 0; i < jsonArray.length(); i++) {
				ThawEarnestListVO vo = new ThawEarnestListVO();
				BaseVO.setJson2Field(jsonArray.getJSONObject(i), vo);
				list.add(vo);
			}
			return list;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	public String getAppEarnestBal() {
		return appEarnestBal;
	}

	public String getEarnestAppNo() {
		return earnestAppNo;
	}

	public String getEarnestAppStatus() {
		return earnestAppStatus;
	}

	public String getEarnestAppStatusName() {
		return earnestAppStatusName;
	}

	public String getTransactionCreateTime() {
		return transactionCreateTime;
	}

	public String getTransactionSuccdedTime() {
		return transactionSuccdedTime;
	}

	public void setAppEarnestBal(String appEarnestBal) {
		this.appEarnestBal = appEarnestBal;
	}

	public void setEarnestAppNo(String earnestAppNo) {
		this.earnestAppNo = earnestAppNo;
	}

	public void setEarnestAppStatus(String earnestAppStatus) {
		this.earnestAppStatus = earnestAppStatus;
	}

	public void setEarnestAppStatusName(String earnestAppStatusName) {
		this.earnestAppStatusName = earnestAppStatusName;
	}

	public void setTransactionCreateTime(String transactionCreateTime) {
		this.transactionCreateTime = transactionCreateTime;
	}

	public void setTransactionSuccdedTime(String transactionSuccdedTime) {
		this.transactionSuccdedTime = transactionSuccdedTime;
	}

}
