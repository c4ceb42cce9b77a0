/*
 * Describes one parking-fee entry for the home list: city, district, lot longitude and latitude,
 * station type, manager name and a list of DotInfo items, all stored exactly as given. It is
 * Serializable, so it can be passed as a whole object, and it exposes SER_KEY as a public string
 * constant.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 首页停车费列表条目项
 */
public class NewDotInfo implements Serializable{
    /**
     * Public constant equal to the class's simple name, available to callers that need a fixed key
     * string for this type.
     */
    public static final String SER_KEY = "NewDotInfo";
    /**
     * Fixed version id so serialized copies stay readable after recompiling; serialization also
     * requires the DotInfo list and its elements to be serializable.
     */
    private static final long serialVersionUID = -1799455767539654635L;
    /**
	 * 城市
	 */
	private String city;
    /**
	 * 区县
	 */
	private String county;
    /**
	 * 停车场经度
	 */
	private String positionLon;
    /**
	 * 停车场纬度
	 */
	private String positionLat;
	private String stationType;
    /**
	 * 车位管理方名称
	 */
	private String colonyName;
	private List<DotInfo> queryCountyList;

	public NewDotInfo() {
		super();
	}

	public NewDotInfo(String city, String county, String positionLon, String positionLat, String stationType,
			String colonyName, List<DotInfo> queryCountyList) {
		super();
		this.city = city;
		this.county = county;
		this.positionLon = positionLon;
		this.positionLat = positionLat;
		this.stationType = stationType;
		this.colonyName = colonyName;
		this.queryCountyList = queryCountyList;
	}

	public String getCity() {
		return city;
	}

	public String getColonyName() {
		return colonyName;
	}

	public String getCounty() {
		return county;
	}

	public String getPositionLat() {
		return positionLat;
	}

	/**
	 * Coordinates are held as text, so callers must parse them before use; an unset or non-numeric
	 * value makes that parse fail.
	 */
	public String getPositionLon() {
		return positionLon;
	}

	public List<DotInfo> getQueryCountyList() {
		return queryCountyList;
	}

	public String getStationType() {
		return stationType;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setColonyName(String colonyName) {
		this.colonyName = colonyName;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public void setPositionLat(String positionLat) {
		this.positionLat = positionLat;
	}

	public void setPositionLon(String positionLon) {
		this.positionLon = positionLon;
	}

	public void setQueryCountyList(List<DotInfo> queryCountyList) {
		this.queryCountyList = queryCountyList;
	}

	public void setStationType(String stationType) {
		this.stationType = stationType;
	}

	@Override
	public String toString() {
		return "NewDotInfo [city=" + city + ", county=" + county + ", positionLon=" + positionLon + ", positionLat="
				+ positionLat + ", stationType=" + stationType + ", colonyName=" + colonyName + ", queryCountyList="
				+ queryCountyList + "]";
	}
}
