/*
 * Carries the outcome of submitting a rental order on top of the shared ResultInfo fields. It
 * holds the order's contact, type, vehicle, timing and balance values, two lists of charge
 * entries, the acceptance number and a flag for unfinished orders, plus payment and
 * invoice-mailing details. Every value is text or a list reference held exactly as given. There is
 * only the default constructor, so each field is null until its setter runs. The list getters
 * return the stored list objects themselves, so changes made through them show in this instance.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

/**
 * Adds its own fields only and never calls into ResultInfo, so the inherited state is whatever the
 * parent class sets up.
 */
public class OrderSubmitResultInfo extends ResultInfo{
	private String mobile;//手机号码 
	private String orderType;//预约单类型 
	private String orderMode;//预定付款模式 
	private String rentType;//租赁方式
	private String autoType;//车辆型号类 
	private String autoModel;//车辆型号 
	private String qcRtNo;
	private String hcRtNo;
	private String crwMode;
	private String licenseNo;//车牌号
	private String pttrcTime;
	private String prtrcTime;
	/**
	 * Both balances are strings, so any sum or comparison needs the caller to parse them first,
	 * and either may be null.
	 */
	private String prepayTBal;//预付款总额
	private String earnestBal;//预收款总额 
	/**
	 * The two lists are independent: prcChargeList holds Charging entries and prcChargeDetList
	 * holds ChargeDet entries, and either may be null if its setter never ran.
	 */
	private List<Charging> prcChargeList;//费用列表 
	private List<ChargeDet> prcChargeDetList;//费用详细列表
	private String appNo;//受理单号 
	/**
	 * Stored as text rather than a boolean, so callers compare its string value and must allow for
	 * null when it was never set.
	 */
	private String existsUndoAppFlag;//未完成订单标志
	private String payStatus;//支付状态
	private String rentStatus;//租赁状态
	
	/**
	 * The fields from payMoney down to invoiceTitle hold payment and invoice-mailing details;
	 * phoneNo here is a separate field from mobile above, and nothing keeps the two in step.
	 */
	private String payMoney;//应付费用
	private String invoiceFlag;//是否包含开票邮寄费
	private String invoiceMailAmt;//开票邮寄费
	private String postCode;//邮政编码 
	private String recipients;//收件人 
	private String mailAddr;//邮政地址 
	private String phoneNo;//手机号码 
	private String invoiceTitle;//发票抬头
	
	
	
	public String getAppNo() {
		return appNo;
	}
	public String getAutoModel() {
		return autoModel;
	}
	public String getAutoType() {
		return autoType;
	}
	public String getCrwMode() {
		return crwMode;
	}
	public String getEarnestBal() {
		return earnestBal;
	}
	public String getExistsUndoAppFlag() {
		return existsUndoAppFlag;
	}
	public String getHcRtNo() {
		return hcRtNo;
	}
	public String getInvoiceFlag() {
		return invoiceFlag;
	}
	public String getInvoiceMailAmt() {
		return invoiceMailAmt;
	}
	public String getInvoiceTitle() {
		return invoiceTitle;
	}
	public String getLicenseNo() {
		return licenseNo;
	}
	public String getMailAddr() {
		return mailAddr;
	}
	public String getMobile() {
		return mobile;
	}
	public String getOrderMode() {
		return orderMode;
	}
	public String getOrderType() {
		return orderType;
	}
	public String getPayMoney() {
		return payMoney;
	}
	public String getPayStatus() {
		return payStatus;
	}
	public String getPhoneNo() {
		return phoneNo;
	}
	public String getPostCode() {
		return postCode;
	}
	public List<ChargeDet> getPrcChargeDetList() {
		return prcChargeDetList;
	}
	public List<Charging> getPrcChargeList() {
		return prcChargeList;
	}
	public String getPrepayTBal() {
		return prepayTBal;
	}
	public String getPrtrcTime() {
		return prtrcTime;
	}
	public String getPttrcTime() {
		return pttrcTime;
	}
	public String getQcRtNo() {
		return qcRtNo;
	}
	public String getRecipients() {
		return recipients;
	}
	public String getRentStatus() {
		return rentStatus;
	}
	public String getRentType() {
		return rentType;
	}
	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}
	public void setAutoModel(String autoModel) {
		this.autoModel = autoModel;
	}
	public void setAutoType(String autoType) {
		this.autoType = autoType;
	}
	public void setCrwMode(String crwMode) {
		this.crwMode = crwMode;
	}
	public void setEarnestBal(String earnestBal) {
		this.earnestBal = earnestBal;
	}
	public void setExistsUndoAppFlag(String existsUndoAppFlag) {
		this.existsUndoAppFlag = existsUndoAppFlag;
	}
	public void setHcRtNo(String hcRtNo) {
		this.hcRtNo = hcRtNo;
	}
	public void setInvoiceFlag(String invoiceFlag) {
		this.invoiceFlag = invoiceFlag;
	}
	public void setInvoiceMailAmt(String invoiceMailAmt) {
		this.invoiceMailAmt = invoiceMailAmt;
	}
	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}
	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}
	public void setMailAddr(String mailAddr) {
		this.mailAddr = mailAddr;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setOrderMode(String orderMode) {
		this.orderMode = orderMode;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}
	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}
	public void setPrcChargeDetList(List<ChargeDet> prcChargeDetList) {
		this.prcChargeDetList = prcChargeDetList;
	}
	public void setPrcChargeList(List<Charging> prcChargeList) {
		this.prcChargeList = prcChargeList;
	}
	public void setPrepayTBal(String prepayTBal) {
		this.prepayTBal = prepayTBal;
	}
	public void setPrtrcTime(String prtrcTime) {
		this.prtrcTime = prtrcTime;
	}
	public void setPttrcTime(String pttrcTime) {
		this.pttrcTime = pttrcTime;
	}
	public void setQcRtNo(String qcRtNo) {
		this.qcRtNo = qcRtNo;
	}
	public void setRecipients(String recipients) {
		this.recipients = recipients;
	}
	public void setRentStatus(String rentStatus) {
		this.rentStatus = rentStatus;
	}
	public void setRentType(String rentType) {
		this.rentType = rentType;
	}
	/**
	 * Lists the fields from mobile through rentStatus, printing the two charge lists through their
	 * own toString. payMoney and the invoice and mailing fields after rentStatus are not printed,
	 * and neither are ResultInfo's fields.
	 */
	@Override
	public String toString() {
		return "OrderSubmitResultInfo [mobile=" + mobile + ", orderType="
				+ orderType + ", orderMode=" + orderMode + ", rentType="
				+ rentType + ", autoType=" + autoType + ", autoModel="
				+ autoModel + ", qcRtNo=" + qcRtNo + ", hcRtNo=" + hcRtNo
				+ ", crwMode=" + crwMode + ", licenseNo=" + licenseNo
				+ ", pttrcTime=" + pttrcTime + ", prtrcTime=" + prtrcTime
				+ ", prepayTBal=" + prepayTBal + ", earnestBal=" + earnestBal
				+ ", prcChargeList=" + prcChargeList + ", prcChargeDetList="
				+ prcChargeDetList + ", appNo=" + appNo
				+ ", existsUndoAppFlag=" + existsUndoAppFlag + ", payStatus="
				+ payStatus + ", rentStatus=" + rentStatus + "]";
	}


}
