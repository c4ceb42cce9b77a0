/*
 * Carries, on top of ResultInfo, a gun number together with its station, the pile's identity,
 * type, mode, status and electrical ratings, two billing lists, location fields and a display
 * name. The twelve-argument constructor fills the gun, station, pile and rating fields in order.
 * The lists, city, county, mobile and displayName stay null until their setters run. Unlike
 * PileInfo, the pile status is stored only under the name pileStatusl, and its strings default to
 * null rather than empty text.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

public class PileInfoByGunNo extends ResultInfo{
	private String gunNo;	//充电桩枪编号
	private String stationNo;	//站点编号
	private String stationName;	//站点名称 
	private String stationAddr;	//站点地址 
	private String pileNo;	//充电桩编码
	private String pileName;	//充电桩名称 
	private String pileType;	//充电桩类型 
	private String elecMode;	//充电方式 
	private String pileStatusl;	//充电桩状态
	private String chargeVolt; //充电电压
	/**充电最大电流*/
	private String maxCurrent;
	/**充电功率*/
	private String powerRating;


	/**
	 * 计费时段列表
	 */
	private List<Tariff> attachlist;
	/**
	 * The explicit null is the same as the default. It holds per-period ChargeAmt entries, which
	 * are kept separate from attachlist's Tariff entries.
	 */
	private List<ChargeAmt> periodslist = null; //时间段列表计费
	
	private String city;
	private String county;
	private String mobile;
	private String displayName;// 充电桩展示名字
	private String rentCertStatus;
	
	public PileInfoByGunNo() {
		super();
	}

	/**
	 * Assigns the twelve arguments to the matching fields, with the pile status argument going
	 * into pileStatusl. All are strings, so an argument swapped with a neighbour still compiles.
	 */
	public PileInfoByGunNo(String gunNo, String stationNo, String stationName,
			String stationAddr, String pileNo, String pileName,
			String pileType, String elecMode, String pileStatusl,
			String chargeVolt, String maxCurrent, String powerRating) {
		super();
		this.gunNo = gunNo;
		this.stationNo = stationNo;
		this.stationName = stationName;
		this.stationAddr = stationAddr;
		this.pileNo = pileNo;
		this.pileName = pileName;
		this.pileType = pileType;
		this.elecMode = elecMode;
		this.pileStatusl = pileStatusl;
		this.chargeVolt = chargeVolt;
		this.maxCurrent = maxCurrent;
		this.powerRating = powerRating;
	}
	public List<Tariff> getAttachlist() {
		return attachlist;
	}
	public String getChargeVolt() {
		return chargeVolt;
	}
	public String getCity() {
		return city;
	}
	public String getCounty() {
		return county;
	}
	public String getDisplayName() {
		return displayName;
	}
	public String getElecMode() {
		return elecMode;
	}
	public String getGunNo() {
		return gunNo;
	}
	public String getMaxCurrent() {
		return maxCurrent;
	}
	public String getMobile() {
		return mobile;
	}
	/**
	 * Returns the stored list itself, or null if none was set.
	 */
	public List<ChargeAmt> getPeriodslist() {
		return periodslist;
	}
	public String getPileName() {
		return pileName;
	}
	public String getPileNo() {
		return pileNo;
	}
	public String getPileStatusl() {
		return pileStatusl;
	}
	public String getPileType() {
		return pileType;
	}
	public String getPowerRating() {
		return powerRating;
	}
	public String getStationAddr() {
		return stationAddr;
	}
	public String getStationName() {
		return stationName;
	}
	public String getStationNo() {
		return stationNo;
	}
	public void setAttachlist(List<Tariff> attachlist) {
		this.attachlist = attachlist;
	}
	public void setChargeVolt(String chargeVolt) {
		this.chargeVolt = chargeVolt;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setCounty(String county) {
		this.county = county;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public void setElecMode(String elecMode) {
		this.elecMode = elecMode;
	}
	public void setGunNo(String gunNo) {
		this.gunNo = gunNo;
	}
	public void setMaxCurrent(String maxCurrent) {
		this.maxCurrent = maxCurrent;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setPeriodslist(List<ChargeAmt> periodslist) {
		this.periodslist = periodslist;
	}
	public void setPileName(String pileName) {
		this.pileName = pileName;
	}
	public void setPileNo(String pileNo) {
		this.pileNo = pileNo;
	}
	public void setPileStatusl(String pileStatusl) {
		this.pileStatusl = pileStatusl;
	}
	public void setPileType(String pileType) {
		this.pileType = pileType;
	}
	public void setPowerRating(String powerRating) {
		this.powerRating = powerRating;
	}
	public void setStationAddr(String stationAddr) {
		this.stationAddr = stationAddr;
	}
	public void setStationName(String stationName) {
		this.stationName = stationName;
	}
	public void setStationNo(String stationNo) {
		this.stationNo = stationNo;
	}
	/**
	 * Prints only the twelve fields the constructor fills; the two lists, city, county, mobile and
	 * displayName are not included.
	 */
	@Override
	public String toString() {
		return "PileInfoByGunNo [gunNo=" + gunNo + ", stationNo=" + stationNo
				+ ", stationName=" + stationName + ", stationAddr="
				+ stationAddr + ", pileNo=" + pileNo + ", pileName=" + pileName
				+ ", pileType=" + pileType + ", elecMode=" + elecMode
				+ ", pileStatusl=" + pileStatusl + ", chargeVolt=" + chargeVolt
				+ ", maxCurrent=" + maxCurrent + ", powerRating=" + powerRating
				+ "]";
	}
	
	
}
