/*
 * Holds a total prepaid balance, a deposit balance and a list of PrePayInfo entries, each amount
 * kept as text.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

/*
 * 预付费累计余额
 */
public class PrePayResultInfoOld extends ResultInfo {
	private String prepayTBal;
	private String earnestBal;
	private List<PrePayInfo> prepayBalList;

	public PrePayResultInfoOld() {
	}

	/**
	 * Keeps the given list reference as is, so later changes the caller makes to that list show
	 * through getPrepayBalList.
	 */
	public PrePayResultInfoOld(String prepayTBal, String earnestBal,
			List<PrePayInfo> prepayBalList) {
		super();
		this.prepayTBal = prepayTBal;
		this.earnestBal = earnestBal;
		this.prepayBalList = prepayBalList;
	}

	public String getEarnestBal() {
		return earnestBal;
	}

	public List<PrePayInfo> getPrepayBalList() {
		return prepayBalList;
	}

	public String getPrepayTBal() {
		return prepayTBal;
	}

	public void setEarnestBal(String earnestBal) {
		this.earnestBal = earnestBal;
	}

	public void setPrepayBalList(List<PrePayInfo> prepayBalList) {
		this.prepayBalList = prepayBalList;
	}

	public void setPrepayTBal(String prepayTBal) {
		this.prepayTBal = prepayTBal;
	}

	/**
	 * The output begins with the label PrePayResultInfo, so log lines from this class and from
	 * PrePayResultInfo start the same way.
	 */
	@Override
	public String toString() {
		return "PrePayResultInfo [prepayTBal=" + prepayTBal + ", earnestBal="
				+ earnestBal + ", prepayBalList=" + prepayBalList + "]";
	}
}
