/*
 * Holds an order's number, status fields, a pending-order flag and a latitude and longitude pair,
 * filled from a JSON string by putJson. putJson applies the response head through initReturnHead
 * and then the body fields through setJson2Field on the same new instance.
 */
package com.ls.bs.android.xiex.vo.car;

import com.ls.bs.android.xiex.vo.BaseVO;

import org.json.JSONException;
import org.json.JSONObject;

public class GetNowOrderVO extends BaseVO
{
	//订单编号
	private String appNo;
	//订单状态
	private String status;
	//是否有未处理的订单（'Y'：有未处理的订单）
	private String existsUndoAppFlag;
	//支付状态 00：待支付  10：已支付
	private String payStatus;
	
	/**
	 * Kept apart from status; nothing in this class links the two values.
	 */
	private String orderStatus;
	//纬度
	private String rtLat;
	//经度
	private String rtLon;
	
	/**
	 * @return 订单编号
	 */
	public String getAppNo()
	{
		return appNo;
	}
	/**
	 * @param appNo 订单编号
	 */
	public void setAppNo(String appNo)
	{
		this.appNo = appNo;
	}
	/**
	 * @return 是否有未处理的订单（'Y'：有未处理的订单）
	 */
	public String getExistsUndoAppFlag()
	{
		return existsUndoAppFlag;
	}
	/**
	 * @param existsUndoAppFlag 是否有未处理的订单（'Y'：有未处理的订单）
	 */
	public void setExistsUndoAppFlag(String existsUndoAppFlag)
	{
		this.existsUndoAppFlag = existsUndoAppFlag;
	}
	public String getOrderStatus()
	{
		return orderStatus;
	}
	public void setOrderStatus(String orderStatus)
	{
		this.orderStatus = orderStatus;
	}
	/**
	 * 支付状态00：待支付10：已支付
	 */
	public String getPayStatus()
	{
		return payStatus;
	}
	/**
	 * 支付状态00：待支付10：已支付
	 */
	public void setPayStatus(String payStatus)
	{
		this.payStatus = payStatus;
	}
	/**
	 * 订单状态
	 */
	public String getStatus()
	{
		return status;
	}
	/**
	 * 订单状态
	 */
	public void setStatus(String status)
	{
		this.status = status;
	}
	public String getRtLat() {
		return rtLat;
	}
	public void setRtLat(String rtLat) {
		this.rtLat = rtLat;
	}
	public String getRtLon() {
		return rtLon;
	}
	public void setRtLon(String rtLon) {
		this.rtLon = rtLon;
	}
	/**
	 * Only JSONException is caught and printed, so text that fails to parse still yields an
	 * instance. No general Exception branch exists here, unlike RequestReturnCarVO.putJson, so
	 * other runtime exceptions from the BaseVO helpers reach the caller.
	 */
	public static GetNowOrderVO putJson(String mJson)
	{
		GetNowOrderVO result = new GetNowOrderVO();
		try
		{
			JSONObject jsonObj = new JSONObject(mJson);
			initReturnHead(result, jsonObj);
			setJson2Field(jsonObj, result);

		} catch (JSONException exception)
		{
			exception.printStackTrace();
		}
		return result;
	}

}
