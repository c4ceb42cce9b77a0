/*
 * Holds one appointment order as plain text: its acceptance number, type, application time, mode,
 * owner address, plate number, several statuses and the order amount. Each field is read and
 * written through its own getter and setter. Nothing is parsed or checked, so amounts and times
 * stay strings, and every field is null until it is set. The twelve-argument constructor fills all
 * fields except payStatus and payStatusName, which need their setters afterwards.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;

public class OrderInfo implements Serializable {
	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized OrderInfo
	 * data fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -4999694408439916513L;
	/**
	 * Public constant equal to the class's simple name; nothing in this class reads it.
	 */
	public static final String SER_KEY = "OrderInfo";

	private String appNo;	 //受理编码
	private String orderType;	 //预约单类型
	private String orderTypeName;//预约单类型名称
	private String applyTime;	//预约申请时间
	private String orderMode;	//预约单状态
	private String addr;	//车主地址
	private String licenseNo;	//车牌号 
	/**
	 * Plain status code paired with statusName, and kept apart from busiStatus and payStatus.
	 */
	private String status;

	private String statusName;
	private String busiStatus;//业务状态
	private String busiStatusName;//业务状态名称 
	private String orderAmt;//订单金额 
	private String payStatus;//支付状态
	private String payStatusName;//支付状态名称 

	/**
	 * Leaves every field null; callers fill it through the setters.
	 */
	public OrderInfo() {
		super();
	}

	/**
	 * Assigns its twelve arguments in declaration order, so swapping two string arguments compiles
	 * but stores them in the wrong fields; payStatus and payStatusName are not parameters and stay
	 * null.
	 */
	public OrderInfo(String appNo, String orderType, String orderTypeName,
			String applyTime, String orderMode, String addr, String licenseNo,
			String status, String statusName, String busiStatus,
			String busiStatusName, String orderAmt) {
		super();
		this.appNo = appNo;
		this.orderType = orderType;
		this.orderTypeName = orderTypeName;
		this.applyTime = applyTime;
		this.orderMode = orderMode;
		this.addr = addr;
		this.licenseNo = licenseNo;
		this.status = status;
		this.statusName = statusName;
		this.busiStatus = busiStatus;
		this.busiStatusName = busiStatusName;
		this.orderAmt = orderAmt;
	}

	

	public String getAddr() {
		return addr;
	}

	public String getAppNo() {
		return appNo;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public String getBusiStatus() {
		return busiStatus;
	}

	public String getBusiStatusName() {
		return busiStatusName;
	}

	public String getLicenseNo() {
		return licenseNo;
	}

	public String getOrderAmt() {
		return orderAmt;
	}

	public String getOrderMode() {
		return orderMode;
	}

	public String getOrderType() {
		return orderType;
	}

	public String getOrderTypeName() {
		return orderTypeName;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public String getPayStatusName() {
		return payStatusName;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public void setBusiStatus(String busiStatus) {
		this.busiStatus = busiStatus;
	}

	public void setBusiStatusName(String busiStatusName) {
		this.busiStatusName = busiStatusName;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	public void setOrderAmt(String orderAmt) {
		this.orderAmt = orderAmt;
	}

	public void setOrderMode(String orderMode) {
		this.orderMode = orderMode;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setOrderTypeName(String orderTypeName) {
		this.orderTypeName = orderTypeName;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public void setPayStatusName(String payStatusName) {
		this.payStatusName = payStatusName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	/**
	 * Concatenates the fields into one bracketed line; any unset field prints as the word null
	 * rather than failing.
	 */
	@Override
	public String toString() {
		return "OrderInfo [appNo=" + appNo + ", orderType=" + orderType
				+ ", orderTypeName=" + orderTypeName + ", applyTime="
				+ applyTime + ", orderMode=" + orderMode + ", addr=" + addr
				+ ", licenseNo=" + licenseNo + ", payStatus=" + status
				+ ", payStatusName=" + statusName + ", busiStatus="
				+ busiStatus + ", busiStatusName=" + busiStatusName
				+ ", orderAmt=" + orderAmt + "]";
	}
	
}
