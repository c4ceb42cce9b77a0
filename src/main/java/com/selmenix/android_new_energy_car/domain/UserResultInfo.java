/*
 * Builds a user result from a JSON string. putJson creates an empty instance, passes it with the
 * parsed object to initReturnHead and then setJson2Field, and finally turns each entry of the
 * returnAccList array into an account object through setJson2Field. Parsing errors are only
 * printed, so the caller always gets an object back, filled as far as parsing got before the
 * failure.
 */
package com.selmenix.android_new_energy_car.domain;

import com.ls.bs.android.xiex.vo.BaseVO;
import com.ls.bs.android.xiex.vo.UserResultAccListVO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 用户是否认证
 *
 */
public class UserResultInfo extends BaseVO {
	private static final long serialVersionUID = 1L;

	private String custNo;// 用户号
	private String verifyFlag; // 认证标识 1 已认证 0 未认证 N 未登陆
	private String leaseFlag; // 是否配置 1 已配置 0 未配置
	/**
	 * Starts as an empty list, so reading it before putJson or any setter gives an empty list
	 * rather than null.
	 */
	private ArrayList<UserResultAccListVO> arrAccListVO = new ArrayList<UserResultAccListVO>();
	private String custSortCode;// 用户类别 1-个人用户 2-租赁公司 3-优惠券服务提供商 4-车企
								// 5-优惠券运营商 6-非合作运营商

	private String pCustNo; // pcustNo 销售商(员)工号,只有当为专营店
							// 账户为服务提供商子账户时取值

	private String token;
	private String refreshToken;

	public UserResultInfo() {
		super();
	}

	public UserResultInfo(String token, String refreshToken) {
		super();
		this.token = token;
		this.refreshToken = refreshToken;
	}

	/**
	 * putJson:业务解析. <br/>
	 *
	 * @param json
	 */
	public static UserResultInfo putJson(String json) {
		// Created before parsing, so a failure at any step still leaves an object to return.
		UserResultInfo userResultInfo = new UserResultInfo();
		JSONObject jsonbj;
		JSONArray jsonArray;
		try {
			// Malformed text makes this constructor throw JSONException before anything is filled,
			// so the returned instance stays blank.
			jsonbj = new JSONObject(json);

			initReturnHead(userResultInfo, jsonbj);

			setJson2Field(jsonbj, userResultInfo);

			// getJSONArray throws JSONException when returnAccList is missing or is not an array.
			// The catch then skips the loop and setArrAccListVO, so arrAccListVO keeps its initial
			// empty list while any values set by the two earlier calls remain.
			jsonArray = jsonbj.getJSONArray("returnAccList");

			// Entries are collected in a local list and assigned only after the loop. An error on,
			// say, the third of five entries therefore leaves the field as the empty list rather
			// than holding two partial entries.
			ArrayList<UserResultAccListVO> arrResultAccListVO = new ArrayList<UserResultAccListVO>();
			for (int i = 0; i < jsonArray.length(); i++) {
				UserResultAccListVO accVO = new UserResultAccListVO();
				setJson2Field(jsonArray.getJSONObject(i), accVO);
				arrResultAccListVO.add(accVO);
			}

			userResultInfo.setArrAccListVO(arrResultAccListVO);

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Returned in every case, including after an exception, so the return value alone does not
		// show whether parsing failed.
		return userResultInfo;
	}

	public ArrayList<UserResultAccListVO> getArrAccListVO() {
		return arrAccListVO;
	}

	public String getCustNo() {
		return custNo;
	}

	public String getCustSortCode() {
		return custSortCode;
	}

	public String getLeaseFlag() {
		return leaseFlag;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public String getToken() {
		return token;
	}

	public String getVerifyFlag() {
		return verifyFlag;
	}

	public String getpCustNo() {
		return pCustNo;
	}

	public void setArrAccListVO(ArrayList<UserResultAccListVO> arrAccListVO) {
		this.arrAccListVO = arrAccListVO;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public void setCustSortCode(String custSortCode) {
		this.custSortCode = custSortCode;
	}

	public void setLeaseFlag(String leaseFlag) {
		this.leaseFlag = leaseFlag;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setVerifyFlag(String verifyFlag) {
		this.verifyFlag = verifyFlag;
	}

	public void setpCustNo(String pCustNo) {
		this.pCustNo = pCustNo;
	}
}
