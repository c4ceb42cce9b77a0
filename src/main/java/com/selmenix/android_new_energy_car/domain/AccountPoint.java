/*
 * Carries a points result on top of ResultInfo: a mobile number, a transaction time, the points
 * total as text and a list of Point entries, all set and read through plain accessors.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

public class AccountPoint extends ResultInfo {
	private String mobile;
	private String transactionCreateTime;
	private String points;
	private List<Point> queryList;

	public String getMobile() {
		return mobile;
	}

	public String getPoints() {
		return points;
	}

	public List<Point> getQueryList() {
		return queryList;
	}

	public String getTransactionCreateTime() {
		return transactionCreateTime;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public void setQueryList(List<Point> queryList) {
		this.queryList = queryList;
	}

	public void setTransactionCreateTime(String transactionCreateTime) {
		this.transactionCreateTime = transactionCreateTime;
	}

	@Override
	public String toString() {
		// Lists only this class's fields, not ResultInfo's; queryList prints through List.toString
		// and so through each Point's own toString.
		return "AccountPoint [mobile=" + mobile + ", transactionCreateTime="
				+ transactionCreateTime + ", points=" + points + ", queryList="
				+ queryList + "]";
	}

}
