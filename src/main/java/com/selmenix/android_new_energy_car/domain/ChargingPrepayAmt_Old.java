/*
 * Holds a charging prepayment calculation result as plain strings and two lists, on top of the
 * fields inherited from ResultInfo. The six-argument constructor fills every field except city,
 * county and prcChargeList, which only their setters assign. Nothing is parsed, validated or
 * copied: setters store the given references, and getters return those same list objects, so a
 * change to a returned list changes this object too.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

/**
 * 充电提前计算-接受响应消息
 */
public class ChargingPrepayAmt_Old extends ResultInfo{
	
	private String elecMode;
	
	private String tariffType;
	
	private String planChargingPara;
	
	private String planChargingPq;
	
	private String prepayTBal;
	
	private String city;
	
	private String county;
	
	/**
	 * prcChargeList is not taken by either constructor; only setPrcChargeList assigns it, so it
	 * stays null until that call.
	 */
	private List<Charging> prcChargeList;
	
	private List<ChargingPrepayDetail> prepayBalList;
	
	public ChargingPrepayAmt_Old(){}

	/**
	 * After this constructor runs, city, county and prcChargeList are still null, and callers that
	 * need them must call the matching setters.
	 */
	public ChargingPrepayAmt_Old(String elecMode, String tariffType,
			String planChargingPara, String planChargingPq,
			String prepayTBal, List<ChargingPrepayDetail> prepayBalList) {
		super();
		this.elecMode = elecMode;
		this.tariffType = tariffType;
		this.planChargingPara = planChargingPara;
		this.planChargingPq = planChargingPq;
		this.prepayTBal = prepayTBal;
		this.prepayBalList = prepayBalList;
	}

	public String getCity() {
		return city;
	}

	public String getCounty() {
		return county;
	}

	public String getElecMode() {
		return elecMode;
	}

	public String getPlanChargingPara() {
		return planChargingPara;
	}

	public String getPlanChargingPq() {
		return planChargingPq;
	}

	public List<Charging> getPrcChargeList() {
		return prcChargeList;
	}

	public List<ChargingPrepayDetail> getPrepayBalList() {
		return prepayBalList;
	}

	public String getPrepayTBal() {
		return prepayTBal;
	}

	public String getTariffType() {
		return tariffType;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public void setElecMode(String elecMode) {
		this.elecMode = elecMode;
	}

	public void setPlanChargingPara(String planChargingPara) {
		this.planChargingPara = planChargingPara;
	}

	public void setPlanChargingPq(String planChargingPq) {
		this.planChargingPq = planChargingPq;
	}

	public void setPrcChargeList(List<Charging> prcChargeList) {
		this.prcChargeList = prcChargeList;
	}

	public void setPrepayBalList(List<ChargingPrepayDetail> prepayBalList) {
		this.prepayBalList = prepayBalList;
	}

	public void setPrepayTBal(String prepayTBal) {
		this.prepayTBal = prepayTBal;
	}

	public void setTariffType(String tariffType) {
		this.tariffType = tariffType;
	}

	/**
	 * The label reads "ChargingPrepayAmt", not this class's name, and the fields inherited from
	 * ResultInfo are left out; string concatenation prints "null" for any unset field.
	 */
	@Override
	public String toString() {
		return "ChargingPrepayAmt [elecMode=" + elecMode + ", tariffType="
				+ tariffType + ", planChargingPara=" + planChargingPara
				+ ", planChargingPq=" + planChargingPq + ", prepayTBal="
				+ prepayTBal + ", city=" + city + ", county=" + county
				+ ", prcChargeList=" + prcChargeList + ", prepayBalList="
				+ prepayBalList + "]";
	}

}
