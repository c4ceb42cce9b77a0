/*
 * Area code and name pair, both read-only Strings that start null.
 */
package com.selmenix.android_new_energy_car.domain;

/**
 * 城市信息
 */
public class CityInfo {
	private String areaCode;
	private String areaName;

	public String getAreaCode() {
		return areaCode;
	}

	public String getAreaName() {
		return areaName;
	}
}
