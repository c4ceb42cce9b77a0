/*
 * Holds the details of one charging station: identity, address, phone, coordinates, pile counts,
 * region, business hours, the station's piles, period charges and service fees. It is Serializable
 * and carries a fixed key constant, so an instance can be passed around as one object. Most String
 * fields start as empty strings, while the coordinates, lists and busiTime start as null.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;
import java.util.List;

public class PileStationDetInfo extends ResultInfo implements Serializable {

	/**
	 * 静态常量serialVersionUID
	 */
	private static final long serialVersionUID = -3856948494169007516L;
	/**
	 * Constant whose value is the class's simple name.
	 */
	public static final String SER_KEY = "PileStationDetInfo";

	private String stationNo = "";
	private String stationName = "";
	private String stationAddr = "";
	private String rtTel = "";
	private String stationRemark = "";
	/**
	 * Boxed Double, so it stays null until set. Unboxing it into a double before it is set throws
	 * NullPointerException. The same holds for rtLat.
	 */
	private Double rtLon;
	private Double rtLat;
	/**
	 * The pile counts are kept as text, so callers must parse them before doing arithmetic.
	 */
	private String fastElecpiles = "";
	private String slowElecpiles = "";
	private String freeFastElecpiles = "";
	private String freeSlowElecpiles = "";
	private String stationImgUrl = "";

	private String county = ""; // 区
	private String city = ""; // 市
	/**
	 * Java serialization of an instance whose lists are non-null needs the list and its elements
	 * to be serializable as well; otherwise writeObject throws NotSerializableException.
	 */
	private List<PileInfo> queryList = null; // 充电桩列表
	private List<ChargeAmt> periodslist = null; // 费用数据列表
	private List<Tariff> attachlist; // 服务费用
	private String busiTime; // 营业时间

	public PileStationDetInfo() {
	}

	/**
	 * Sets 13 fields. county, city and stationImgUrl keep their empty-string defaults, and
	 * attachlist and busiTime stay null. The chargeAmtList argument is stored in periodslist, so
	 * getPeriodslist returns it.
	 */
	public PileStationDetInfo(String stationNo, String stationName,
			String stationAddr, String rtTel, String stationRemark,
			Double rtLon, Double rtLat, String fastElecpiles,
			String slowElecpiles, String freeFastElecpiles,
			String freeSlowElecpiles, List<PileInfo> queryList,
			List<ChargeAmt> chargeAmtList) {
		super();
		this.stationNo = stationNo;
		this.stationName = stationName;
		this.stationAddr = stationAddr;
		this.rtTel = rtTel;
		this.stationRemark = stationRemark;
		this.rtLon = rtLon;
		this.rtLat = rtLat;
		this.fastElecpiles = fastElecpiles;
		this.slowElecpiles = slowElecpiles;
		this.freeFastElecpiles = freeFastElecpiles;
		this.freeSlowElecpiles = freeSlowElecpiles;
		this.queryList = queryList;
		this.periodslist = chargeAmtList;
	}

	public List<Tariff> getAttachlist() {
		return attachlist;
	}

	public String getBusiTime() {
		return busiTime;
	}

	public String getCity() {
		return city;
	}

	public String getCounty() {
		return county;
	}

	public String getFastElecpiles() {
		return fastElecpiles;
	}

	public String getFreeFastElecpiles() {
		return freeFastElecpiles;
	}

	public String getFreeSlowElecpiles() {
		return freeSlowElecpiles;
	}

	public List<ChargeAmt> getPeriodslist() {
		return periodslist;
	}

	public List<PileInfo> getQueryList() {
		return queryList;
	}

	public Double getRtLat() {
		return rtLat;
	}

	public Double getRtLon() {
		return rtLon;
	}

	public String getRtTel() {
		return rtTel;
	}

	public String getSlowElecpiles() {
		return slowElecpiles;
	}

	public String getStationAddr() {
		return stationAddr;
	}

	public String getStationImgUrl() {
		return stationImgUrl;
	}

	public String getStationName() {
		return stationName;
	}

	public String getStationNo() {
		return stationNo;
	}

	public String getStationRemark() {
		return stationRemark;
	}

	public void setAttachlist(List<Tariff> attachlist) {
		this.attachlist = attachlist;
	}

	public void setBusiTime(String busiTime) {
		this.busiTime = busiTime;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public void setFastElecpiles(String fastElecpiles) {
		this.fastElecpiles = fastElecpiles;
	}

	public void setFreeFastElecpiles(String freeFastElecpiles) {
		this.freeFastElecpiles = freeFastElecpiles;
	}

	public void setFreeSlowElecpiles(String freeSlowElecpiles) {
		this.freeSlowElecpiles = freeSlowElecpiles;
	}

	public void setPeriodslist(List<ChargeAmt> periodslist) {
		this.periodslist = periodslist;
	}

	public void setQueryList(List<PileInfo> queryList) {
		this.queryList = queryList;
	}

	public void setRtLat(Double rtLat) {
		this.rtLat = rtLat;
	}

	public void setRtLon(Double rtLon) {
		this.rtLon = rtLon;
	}

	public void setRtTel(String rtTel) {
		this.rtTel = rtTel;
	}

	public void setSlowElecpiles(String slowElecpiles) {
		this.slowElecpiles = slowElecpiles;
	}

	public void setStationAddr(String stationAddr) {
		this.stationAddr = stationAddr;
	}

	public void setStationImgUrl(String stationImgUrl) {
		this.stationImgUrl = stationImgUrl;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public void setStationNo(String stationNo) {
		this.stationNo = stationNo;
	}

	public void setStationRemark(String stationRemark) {
		this.stationRemark = stationRemark;
	}

	/**
	 * Labels periodslist as chargeAmtList, and leaves out attachlist and busiTime.
	 */
	@Override
	public String toString() {
		return "PileStationDetInfo [stationNo=" + stationNo + ", stationName="
				+ stationName + ", stationAddr=" + stationAddr + ", rtTel="
				+ rtTel + ", stationRemark=" + stationRemark + ", rtLon="
				+ rtLon + ", rtLat=" + rtLat + ", fastElecpiles="
				+ fastElecpiles + ", slowElecpiles=" + slowElecpiles
				+ ", freeFastElecpiles=" + freeFastElecpiles
				+ ", freeSlowElecpiles=" + freeSlowElecpiles
				+ ", stationImgUrl=" + stationImgUrl + ", county=" + county
				+ ", city=" + city + ", queryList=" + queryList
				+ ", chargeAmtList=" + periodslist + "]";
	}

}
