/*
 * Holds one order record as a mutable bean: a flat set of text fields, two boxed coordinates and
 * two lists, each read and replaced through a plain getter and setter with no checks or
 * conversion. Times, flags, statuses and amounts all stay strings, so any parsing or comparison is
 * left to the caller. Three plan fields start as empty strings while every other field starts as
 * null, and toString prints all twenty-eight fields declared here.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

public class DIYColonyOrder extends ResultInfo {
	private String appNo;
	private String city;
	private String colonyAddr;
	private String colonyBgnTime;
	private String colonyEndTime;
	private String colonyName;
	private String colonyStatus;
	private String colonyTimeExistsFlag;
	private String colonyType;
	private String county;
	private String elecMode;
	private String existsUndoAppFlag;
	private String imerengecyFlag;
	private String licenseNo;
	private String mobile;
	private String orderMode;
	private String orderTime;
	private String orderType;
	private String payStatus;
	/**
	 * These three plan fields start as empty strings, so reading them before any setter runs gives
	 * an empty string instead of null; the other string fields here give null until set.
	 */
	private String planChargingAmt = "";
	private String planChargingPq = "";
	private String planChargingTimes = "";
	private String prepayTBal;
	/**
	 * Both lists are kept by reference: the setters store the caller's list and the getters hand
	 * the same object back, so a change made through either side shows up in this order.
	 */
	private List<ChargeDet> prcChargeDetList;
	private List<Charging> prcChargeList;
	/**
	 * Boxed Double rather than double, so a missing coordinate stays null; unboxing it into a
	 * primitive, for example double lat = getRtLat(), throws NullPointerException when nothing was
	 * set.
	 */
	private Double rtLat;
	private Double rtLon;
	private String tariffType;
	public String getAppNo() {
		return appNo;
	}
	public String getCity() {
		return city;
	}
	public String getColonyAddr() {
		return colonyAddr;
	}
	public String getColonyBgnTime() {
		return colonyBgnTime;
	}
	public String getColonyEndTime() {
		return colonyEndTime;
	}
	public String getColonyName() {
		return colonyName;
	}
	public String getColonyStatus() {
		return colonyStatus;
	}
	public String getColonyTimeExistsFlag() {
		return colonyTimeExistsFlag;
	}
	public String getColonyType() {
		return colonyType;
	}
	public String getCounty() {
		return county;
	}
	public String getElecMode() {
		return elecMode;
	}
	public String getExistsUndoAppFlag() {
		return existsUndoAppFlag;
	}
	public String getImerengecyFlag() {
		return imerengecyFlag;
	}
	public String getLicenseNo() {
		return licenseNo;
	}
	public String getMobile() {
		return mobile;
	}
	public String getOrderMode() {
		return orderMode;
	}
	public String getOrderTime() {
		return orderTime;
	}
	public String getOrderType() {
		return orderType;
	}
	public String getPayStatus() {
		return payStatus;
	}
	public String getPlanChargingAmt() {
		return planChargingAmt;
	}
	public String getPlanChargingPq() {
		return planChargingPq;
	}
	public String getPlanChargingTimes() {
		return planChargingTimes;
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
	public Double getRtLat() {
		return rtLat;
	}
	public Double getRtLon() {
		return rtLon;
	}
	public String getTariffType() {
		return tariffType;
	}
	/**
	 * Each setter stores its argument as given; none trims, validates or copies, so an empty or
	 * malformed value reaches every later getter unchanged.
	 */
	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setColonyAddr(String colonyAddr) {
		this.colonyAddr = colonyAddr;
	}
	public void setColonyBgnTime(String colonyBgnTime) {
		this.colonyBgnTime = colonyBgnTime;
	}
	public void setColonyEndTime(String colonyEndTime) {
		this.colonyEndTime = colonyEndTime;
	}
	public void setColonyName(String colonyName) {
		this.colonyName = colonyName;
	}
	public void setColonyStatus(String colonyStatus) {
		this.colonyStatus = colonyStatus;
	}
	public void setColonyTimeExistsFlag(String colonyTimeExistsFlag) {
		this.colonyTimeExistsFlag = colonyTimeExistsFlag;
	}
	public void setColonyType(String colonyType) {
		this.colonyType = colonyType;
	}
	public void setCounty(String county) {
		this.county = county;
	}
	public void setElecMode(String elecMode) {
		this.elecMode = elecMode;
	}
	public void setExistsUndoAppFlag(String existsUndoAppFlag) {
		this.existsUndoAppFlag = existsUndoAppFlag;
	}
	public void setImerengecyFlag(String imerengecyFlag) {
		this.imerengecyFlag = imerengecyFlag;
	}
	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setOrderMode(String orderMode) {
		this.orderMode = orderMode;
	}
	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}
	/**
	 * Accepts null as well, which replaces the empty-string default, so callers cannot count on a
	 * non-null value once this setter has been used.
	 */
	public void setPlanChargingAmt(String planChargingAmt) {
		this.planChargingAmt = planChargingAmt;
	}
	public void setPlanChargingPq(String planChargingPq) {
		this.planChargingPq = planChargingPq;
	}
	public void setPlanChargingTimes(String planChargingTimes) {
		this.planChargingTimes = planChargingTimes;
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
	/**
	 * Passing null clears the coordinate, after which toString prints rtLat=null.
	 */
	public void setRtLat(Double rtLat) {
		this.rtLat = rtLat;
	}
	public void setRtLon(Double rtLon) {
		this.rtLon = rtLon;
	}
	public void setTariffType(String tariffType) {
		this.tariffType = tariffType;
	}
	/**
	 * Builds one line from the fields declared in this class only; it does not call
	 * super.toString, so no inherited state appears. A null field prints as null, and each list
	 * prints through its own toString, so the text grows with the output of every entry the lists
	 * hold.
	 */
	@Override
	public String toString() {
		return "DIYColonyOrder [mobile=" + mobile + ", orderType="
				+ orderType + ", orderMode=" + orderMode + ", orderTime="
				+ orderTime + ", colonyBgnTime=" + colonyBgnTime
				+ ", colonyEndTime=" + colonyEndTime
				+ ", colonyTimeExistsFlag=" + colonyTimeExistsFlag
				+ ", imerengecyFlag=" + imerengecyFlag + ", licenseNo="
				+ licenseNo + ", elecMode=" + elecMode + ", tariffType="
				+ tariffType + ", planChargingPq=" + planChargingPq
				+ ", planChargingTimes=" + planChargingTimes
				+ ", planChargingAmt=" + planChargingAmt + ", prepayTBal="
				+ prepayTBal + ", colonyName=" + colonyName + ", colonyAddr="
				+ colonyAddr + ", colonyType=" + colonyType + ", city=" + city
				+ ", county=" + county + ", rtLon=" + rtLon + ", rtLat="
				+ rtLat + ", prcChargeList=" + prcChargeList
				+ ", prcChargeDetList=" + prcChargeDetList
				+ ", existsUndoAppFlag=" + existsUndoAppFlag + ", appNo="
				+ appNo + ", payStatus=" + payStatus + ", colonyStatus="
				+ colonyStatus + "]";
	}
}
