/*
 * Holds a prepaid-charge estimate: region, supply mode, tariff type, planned charging parameters,
 * prepaid balance and two lists of projected charges. One list holds Charging energy lines and the
 * other holds ChargeDet service fees. The class extends ResultInfo but has no parsing method of
 * its own, so instances are filled through the nine-argument constructor or the setters.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

/**
 * 预计充电金额
 *
 */
public class ChargingPrepayAmt extends ResultInfo {
	private String city;// 城市
	private String county;// 区县
	private String elecMode;// 供电模式
	private String tariffType;// 电费类型
	private String planChargingPara;// 计划充电参数
	private String planChargingPq;// 计划充电电量
	private String prepayTBal;// 预付电费余额
	private List<Charging> prcChargeList;// 预计充电电费
	private List<ChargeDet> prcChargeDetList;// 预计充电服务费

	public ChargingPrepayAmt() {

	}

	/**
	 * Stores the given list references as they are, so later changes the caller makes to those
	 * lists show through the getters, and a null list stays null.
	 */
	public ChargingPrepayAmt(String city, String county, String elecMode,
			String tariffType, String planChargingPara, String planChargingPq,
			String prepayTBal, List<Charging> prcChargeList,
			List<ChargeDet> prcChargeDetList) {
		this.city = city;
		this.county = county;
		this.elecMode = elecMode;
		this.tariffType = tariffType;
		this.planChargingPara = planChargingPara;
		this.planChargingPq = planChargingPq;
		this.prepayTBal = prepayTBal;
		this.prcChargeList = prcChargeList;
		this.prcChargeDetList = prcChargeDetList;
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

	public List<ChargeDet> getPrcChargeDetList() {
		return prcChargeDetList;
	}

	public List<Charging> getPrcChargeList() {
		return prcChargeList;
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

	/**
	 * The list setters also store the caller's reference without copying, so the same sharing
	 * applies.
	 */
	public void setPrcChargeDetList(List<ChargeDet> prcChargeDetList) {
		this.prcChargeDetList = prcChargeDetList;
	}

	public void setPrcChargeList(List<Charging> prcChargeList) {
		this.prcChargeList = prcChargeList;
	}

	public void setPrepayTBal(String prepayTBal) {
		this.prepayTBal = prepayTBal;
	}

	public void setTariffType(String tariffType) {
		this.tariffType = tariffType;
	}

	@Override
	public String toString() {
		// Prints both lists through their elements' toString, so each Charging shows its settled
		// energy, billing type and amount.
		return "ChargingPrepayAmt [city=" + city + ", county=" + county
				+ ", elecMode=" + elecMode + ", tariffType=" + tariffType
				+ ", planChargingPara=" + planChargingPara + ", planChargingPq="
				+ planChargingPq + ", prepayTBal=" + prepayTBal
				+ ", prcChargeList=" + prcChargeList + ", prcChargeDetList="
				+ prcChargeDetList + "]";
	}

}
