/*
 * Describes one charging station for display: contact phone, address, fast and slow pile totals
 * with their free counts, coordinates, station number, remark and name, plus a distance string.
 * The class implements Serializable, so an instance can be written out whole, and SER_KEY holds a
 * fixed string name for it. An instance is built empty and filled through setters, or set in one
 * step by the eleven-argument constructor.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;

public class ChargingPileInfo implements Serializable {

	public static final String SER_KEY = "ChargingPileInfo";
	
	/**
	 * A fixed UID keeps earlier serialized instances readable after compatible class changes.
	 * Changing it makes older serialized data fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -5613325989305261773L;
	
	private String rtTel;//服务电话
	private String stationAddr;//详细地址
	/**
	 * The pile counts are strings, so a caller comparing free against total must parse them first,
	 * and that parsing fails on a non-numeric value.
	 */
	private String fastElecpiles;//快充数
	private String slowElecpiles;//慢充数
	private String freeFastElecpiles;//空闲快充数
	private String freeSlowElecpiles;//空闲慢充数
	/**
	 * Longitude and latitude are boxed Doubles and can be null; auto-unboxing a null one throws
	 * NullPointerException.
	 */
	private Double rtLon;//经度
	private Double rtLat;//纬度
	private String stationNo;//充电站编号
	private String stationRemark;//充电站备注
	private String stationName;//充电站名称
	/**
	 * length starts as an empty string, the eleven-argument constructor does not set it and
	 * toString does not print it, so apart from deserialization it changes only through setLength.
	 */
	private String length = "";//距离充电站的长度

	public ChargingPileInfo() {
		
	}
	
	public ChargingPileInfo(String rtTel,String stationAddr,String fastElecpiles,String slowElecpiles,
			String freeFastElecpiles,String freeSlowElecpiles,Double rtLon,Double rtLat,String stationNo,String stationRemark,
			String stationName){
		this.rtTel = rtTel;
		this.stationAddr = stationAddr;
		this.fastElecpiles = fastElecpiles;
		this.slowElecpiles = slowElecpiles;
		this.freeFastElecpiles = freeFastElecpiles;
		this.freeSlowElecpiles = freeSlowElecpiles;
		this.rtLon = rtLon;
		this.rtLat = rtLat;
		this.stationNo = stationNo;
		this.stationRemark = stationRemark;
		this.stationName = stationName;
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


	public String getRtTel() {
		return rtTel;
	}


	public String getStationAddr() {
		return stationAddr;
	}


	public String getSlowElecpiles() {
		return slowElecpiles;
	}


	public Double getRtLon() {
		return rtLon;
	}


	public Double getRtLat() {
		return rtLat;
	}


	public String getStationNo() {
		return stationNo;
	}


	public String getStationRemark() {
		return stationRemark;
	}


	public String getStationName() {
		return stationName;
	}

	
	public String getLength() {
		return length;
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

	public void setRtTel(String rtTel) {
		this.rtTel = rtTel;
	}

	public void setStationAddr(String stationAddr) {
		this.stationAddr = stationAddr;
	}

	public void setSlowElecpiles(String slowElecpiles) {
		this.slowElecpiles = slowElecpiles;
	}

	public void setRtLon(Double rtLon) {
		this.rtLon = rtLon;
	}

	public void setRtLat(Double rtLat) {
		this.rtLat = rtLat;
	}

	public void setStationNo(String stationNo) {
		this.stationNo = stationNo;
	}

	public void setStationRemark(String stationRemark) {
		this.stationRemark = stationRemark;
	}
	
	public void setStationName(String stationName) {
		this.stationName = stationName;
	}
	
	 public void setLength(String length) {
		this.length = length;
	}

	@Override
	public String toString() {
		return "ChargingPileInfo [rtTel=" + rtTel + ", stationAddr="
				+ stationAddr + ", fastElecpiles=" + fastElecpiles
				+ ", slowElecpiles=" + slowElecpiles + ", freeFastElecpiles="
				+ freeFastElecpiles + ", freeSlowElecpiles="
				+ freeSlowElecpiles + ", rtLon=" + rtLon + ", rtLat=" + rtLat
				+ ", stationNo=" + stationNo + ", stationRemark="
				+ stationRemark + ", stationName=" + stationName + "]";
	}

}
