/*
 * Holds an order number, a flag for whether settlement needs payment, and the amount to pay.
 * putJson builds a new instance from a JSON string, applying the response head before the body
 * fields.
 */
package com.ls.bs.android.xiex.vo.car;

import com.ls.bs.android.xiex.vo.BaseVO;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestReturnCarVO extends BaseVO {

	/**
	 * 订单编号
	 */
	private String appNo;


	/**
	 * 结算是否需要支付
	 */
	private String isPay;

	private String payMoney;
	
	/**
	 * @return 订单编号
	 */
	public String getAppNo() {
		return appNo;
	}

	/**
	 * @param appNo
	 *            订单编号
	 */
	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}

	/**
	 * @return 结算是否需要支付
	 */
	public String getIsPay() {
		return isPay;
	}

	/**
	 * @param isPay
	 *            结算是否需要支付
	 */
	public void setIsPay(String isPay) {
		this.isPay = isPay;
	}

	/**
	 * @return 需支付的金额
	 */
	public String getPayMoney() {
		return payMoney;
	}

	/**
	 * @param payMoney 需支付的金额
	 */
	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}

	/**
	 * JSONException is handled first and every other exception by the general branch. Both only
	 * print, so this method never throws and returns the instance as filled up to the failure.
	 */
	public static RequestReturnCarVO putJson(String mJson) {
		RequestReturnCarVO result = new RequestReturnCarVO();
		try {
			JSONObject jsonObj = new JSONObject(mJson);
			initReturnHead(result, jsonObj);
			setJson2Field(jsonObj, result);
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
