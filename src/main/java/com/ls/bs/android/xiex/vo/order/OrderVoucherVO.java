/*
 * Represents the details of one order and reads them from a single flat JSON reply. putJson parses
 * the text and passes the root object first to BaseVO.initReturnHead and then to setJson2Field.
 * Because both steps read that same root, the order fields are expected at top level rather than
 * inside a nested object.
 */
package com.ls.bs.android.xiex.vo.order;

import com.ls.bs.android.xiex.vo.BaseVO;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderVoucherVO extends BaseVO {
	
	private String    	mobile			;        //		手机号
	private String    	orderType		;        //		订单类型
	private String    	orderNo			;        //		订单号
	/**
	 * Amount and times stay as the reply's strings; no parsing or formatting happens here.
	 */
	private String    	orderAmt		;        //		订单金额
	private String		applyTime       ;        //		申报时间
	private String		successTime     ;        //			充值时间
	private String		statusName      ;        //			状态名称
	private String		payCustName		;        //          支付类型
	private String      orderFullName	;        //        订单类型全称
	
	/**
	 * If parsing fails, the exception is printed and the object is returned as far as it was
	 * filled, never null, so check its fields before use.
	 */
	public static OrderVoucherVO putJson(String json){
		OrderVoucherVO vo = new OrderVoucherVO();
		try {
			JSONObject jsOnobject = new JSONObject(json);
			
			BaseVO.initReturnHead(vo,jsOnobject);
			setJson2Field(jsOnobject, vo);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return vo;
	}
	
	
	public String getApplyTime() {
		return applyTime;
	}
	public String getMobile() {
		return mobile;
	}
	public String getOrderAmt() {
		return orderAmt;
	}
	public String getOrderFullName() {
		return orderFullName;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public String getOrderType() {
		return orderType;
	}
	public String getPayCustName() {
		return payCustName;
	}
	public String getStatusName() {
		return statusName;
	}
	public String getSuccessTime() {
		return successTime;
	}
	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setOrderAmt(String orderAmt) {
		this.orderAmt = orderAmt;
	}
	public void setOrderFullName(String orderFullName) {
		this.orderFullName = orderFullName;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	public void setPayCustName(String payCustName) {
		this.payCustName = payCustName;
	}
	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
	public void setSuccessTime(String successTime) {
		this.successTime = successTime;
	}
	
	

}
