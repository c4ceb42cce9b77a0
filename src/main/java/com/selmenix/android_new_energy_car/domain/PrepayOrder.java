/*
 * Holds an order-related reply or request: application number, mobile number, pay password, verify
 * flag and a list of PrepayOrderListItem rows.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

public class PrepayOrder extends ResultInfo{

	private String appNo;
	private String mobile;
	private String payPassword;
	private String verifyFlag;
	/**
	 * Reached through getQuerylist and setQuerylist, with a lowercase l, so code that maps by the
	 * name queryList will not find these accessors.
	 */
	private List<PrepayOrderListItem> queryList;
	
	public String getAppNo() {
		return appNo;
	}
	public String getMobile() {
		return mobile;
	}
	public String getPayPassword() {
		return payPassword;
	}
	public List<PrepayOrderListItem> getQuerylist() {
		return queryList;
	}
	public String getVerifyFlag() {
		return verifyFlag;
	}
	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setPayPassword(String payPassword) {
		this.payPassword = payPassword;
	}
	public void setQuerylist(List<PrepayOrderListItem> querylist) {
		this.queryList = querylist;
	}
	public void setVerifyFlag(String verifyFlag) {
		this.verifyFlag = verifyFlag;
	}
	
	
	
	
}
