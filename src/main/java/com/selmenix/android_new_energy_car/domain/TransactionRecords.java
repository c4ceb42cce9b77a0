/*
 * Extends ResultInfo with a list of Record entries plus order creation time and mobile text, each
 * with a plain getter and setter. The setter stores the list by reference, so later changes made
 * through that list show in this object, and a null list stays null.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

public class TransactionRecords extends ResultInfo {
	private List<Record> queryList;
	private String transactionCreateTime; //订单生成时间
	private String mobile; //手机号码
	public String getMobile() {
		return mobile;
	}
	public List<Record> getQueryList() {
		return queryList;
	}
	public String getTransactionCreateTime() {
		return transactionCreateTime;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setQueryList(List<Record> queryList) {
		this.queryList = queryList;
	}
	public void setTransactionCreateTime(String transactionCreateTime) {
		this.transactionCreateTime = transactionCreateTime;
	}
}
