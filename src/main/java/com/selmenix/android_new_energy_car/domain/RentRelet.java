/*
 * Reply for a rental extension. On top of ResultInfo's return code and message, it carries the
 * application number, a time string, lists of Charging and ChargeDet entries, and the prepaid
 * account balance.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

public class RentRelet extends ResultInfo {

	private String appNo;
	private String reletPrtrcTime;
	private List<Charging> prcChargeList;
	private List<ChargeDet> prcChargeDetList;

	// 账户余额
	private String prepayTBal;

	public String getAppNo() {
		return appNo;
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

	public String getReletPrtrcTime() {
		return reletPrtrcTime;
	}

	public void setAppNo(String appNo) {
		this.appNo = appNo;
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

	public void setReletPrtrcTime(String reletPrtrcTime) {
		this.reletPrtrcTime = reletPrtrcTime;
	}

	@Override
	public String toString() {
		// Leaves out prepayTBal and the inherited return fields; the lists print through their
		// elements' own toString.
		return "RentRelet [appNo=" + appNo + ", reletPrtrcTime="
				+ reletPrtrcTime + ", prcChargeList=" + prcChargeList
				+ ", prcChargeDetList=" + prcChargeDetList + "]";
	}
	
	

}
