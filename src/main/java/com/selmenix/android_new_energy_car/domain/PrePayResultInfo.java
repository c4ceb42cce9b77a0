/*
 * Holds the answer to a prepayment application query: region codes, vehicle type and model, supply
 * mode, application number, two start times, total prepaid and deposit balances, and two detail
 * lists. The class only stores values through plain getters and setters; filling them is left to
 * whoever builds the object.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

/**
 * 预付费申请查询返回信息
 * 
 */
public class PrePayResultInfo extends ResultInfo {
	private String city;// 申请城市编码
	private String county;// 申请区县编码
	private String autoType;// 车辆类型
	private String autoModel;// 车辆型号
	private String crwMode;// 供电方式
	/**
	 * appNo is not part of the toString output, so log lines from that method do not show which
	 * application they belong to.
	 */
	private String appNo;// 平台申请编码
	private String pttrcTime;// 委托开始时间
	private String prtrcTime;// 预约开始时间
	/**
	 * Both balances are kept as text and are not added up from prcChargeList, so they can differ
	 * from the sum of the list entries.
	 */
	private String prepayTBal;// 预付费总金额
	private String earnestBal;// 累计保证金
	/**
	 * Null until setPrcChargeList is called, and the same holds for prcChargeDetList, so callers
	 * must check for null before iterating.
	 */
	private List<Charging> prcChargeList;// 预充金额
	private List<ChargeDet> prcChargeDetList;// 充电电量

	public String getAppNo() {
		return appNo;
	}

	public String getAutoModel() {
		return autoModel;
	}

	public String getAutoType() {
		return autoType;
	}

	public String getCity() {
		return city;
	}

	public String getCounty() {
		return county;
	}

	public String getCrwMode() {
		return crwMode;
	}

	public String getEarnestBal() {
		return earnestBal;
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

	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}

	public void setAutoModel(String autoModel) {
		this.autoModel = autoModel;
	}

	public void setAutoType(String autoType) {
		this.autoType = autoType;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public void setCrwMode(String crwMode) {
		this.crwMode = crwMode;
	}

	public void setEarnestBal(String earnestBal) {
		this.earnestBal = earnestBal;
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

	/**
	 * Prints the two lists through their own toString, so the output includes the text of every
	 * Charging and ChargeDet element.
	 */
	@Override
	public String toString() {
		return "PrePayResultInfo [city=" + city + ", county=" + county
				+ ", autoType=" + autoType + ", autoModel=" + autoModel
				+ ", crwMode=" + crwMode + ", pttrcTime=" + pttrcTime
				+ ", prtrcTime=" + prtrcTime + ", prepayTBal=" + prepayTBal
				+ ", earnestBal=" + earnestBal + ", prcChargeList="
				+ prcChargeList + ", prcChargeDetList=" + prcChargeDetList
				+ "]";
	}
}
