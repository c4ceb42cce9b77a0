/*
 * Groups parking-space results by district: a district code, its name and the list of
 * AutoCarResultInfo entries for it, filled either through the three-argument constructor or the
 * setters.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

/**
 * 区县附近的车位
 * 
 */
public class NearAutoCountyInfo {
	/**
	 * 区县
	 */
	private String county;
	/**
	 * 区县名称
	 */
	private String countyName;
	/**
	 * 车位集合
	 */
	private List<AutoCarResultInfo> queryPointList;

	public NearAutoCountyInfo() {
		super();
	}

	/**
	 * Stores the given list reference as is, so the caller and this object share one list; passing
	 * null leaves getQueryPointList returning null.
	 */
	public NearAutoCountyInfo(String county, String countyName, List<AutoCarResultInfo> queryPointList) {
		super();
		this.county = county;
		this.countyName = countyName;
		this.queryPointList = queryPointList;
	}

	public String getCounty() {
		return county;
	}

	public String getCountyName() {
		return countyName;
	}

	public List<AutoCarResultInfo> getQueryPointList() {
		return queryPointList;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public void setQueryPointList(List<AutoCarResultInfo> queryPointList) {
		this.queryPointList = queryPointList;
	}

	@Override
	public String toString() {
		return "NearAutoCountyInfo [county=" + county + ", countyName=" + countyName + ", queryPointList="
				+ queryPointList + "]";
	}

}
