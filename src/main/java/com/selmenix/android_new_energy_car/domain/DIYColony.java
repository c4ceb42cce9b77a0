/*
 * Describes a user-defined gathering area: name, address, type, city, county, coordinates and
 * colony number, over ResultInfo's fields. The eight-argument constructor sets every declared
 * field in one call, while the no-argument one leaves them all null for filling one setter at a
 * time. Unlike ClusterPointInfo, it is not Serializable and carries no list of gathering records.
 */
package com.selmenix.android_new_energy_car.domain;

public class DIYColony extends ResultInfo{
	
	/**
	 * 聚集区名称
	 */
	private String colonyName;
	
	/**
	 * 聚集区地址
	 */
	private String colonyAddr;
	
	/**
	 * 聚集区类型
	 */
	private String colonyType;

	/**
	 * 城市
	 */
	private String city;
	
	/**
	 * 地区
	 */
	private String county;
	
	/**
	 * 所在点经度
	 */
	private Double rtLon;
	
	/**
	 * 所在点纬度
	 */
	private Double rtLat;
	
	/**
	 * 聚集编号
	 */
	private String colonyNo;

	public DIYColony(){}
	
	/**
	 * colonyNo comes last here, whereas ClusterPointInfo's constructor takes it first. Since most
	 * parameters are Strings, swapping positions still compiles without any error.
	 */
	public DIYColony(String colonyName, String colonyAddr, String colonyType,
			String city, String county, Double rtLon, Double rtLat,
			String colonyNo) {
		super();
		this.colonyName = colonyName;
		this.colonyAddr = colonyAddr;
		this.colonyType = colonyType;
		this.city = city;
		this.county = county;
		this.rtLon = rtLon;
		this.rtLat = rtLat;
		this.colonyNo = colonyNo;
	}

	public String getCity() {
		return city;
	}

	public String getColonyAddr() {
		return colonyAddr;
	}

	public String getColonyName() {
		return colonyName;
	}

	public String getColonyNo() {
		return colonyNo;
	}

	public String getColonyType() {
		return colonyType;
	}

	public String getCounty() {
		return county;
	}

	public Double getRtLat() {
		return rtLat;
	}

	public Double getRtLon() {
		return rtLon;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setColonyAddr(String colonyAddr) {
		this.colonyAddr = colonyAddr;
	}

	public void setColonyName(String colonyName) {
		this.colonyName = colonyName;
	}

	public void setColonyNo(String colonyNo) {
		this.colonyNo = colonyNo;
	}

	public void setColonyType(String colonyType) {
		this.colonyType = colonyType;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public void setRtLat(Double rtLat) {
		this.rtLat = rtLat;
	}

	public void setRtLon(Double rtLon) {
		this.rtLon = rtLon;
	}

	/**
	 * Covers all eight fields declared here, not the inherited ones.
	 */
	@Override
	public String toString() {
		return "DIYColony [colonyName=" + colonyName + ", colonyAddr="
				+ colonyAddr + ", colonyType=" + colonyType + ", city=" + city
				+ ", county=" + county + ", rtLon=" + rtLon + ", rtLat="
				+ rtLat + ", colonyNo=" + colonyNo + "]";
	}
	
}
