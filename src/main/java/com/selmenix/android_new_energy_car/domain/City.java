/*
 * Holds a city name, its pinyin abbreviation and a list of CityInfo entries, on top of
 * ResultInfo's fields. Both constructors leave the inherited fields to ResultInfo's no-argument
 * constructor.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

/**
 * 查询城市列表及拼音缩写
 */
public class City extends ResultInfo{

	/**
	 * 城市名称
	 */
	private String cityName;
	
	/**
	 * 拼音缩写
	 */
	private String orgSpell;
	
	/**
	 * 查询城市列表
	 */
	private List<CityInfo> queryCityList;

	public City() {
	}

	public City(String cityName, String orgSpell, List<CityInfo> queryCityList) {
		super();
		this.cityName = cityName;
		this.orgSpell = orgSpell;
		this.queryCityList = queryCityList;
	}

	public String getCityName() {
		return cityName;
	}

	public String getOrgSpell() {
		return orgSpell;
	}

	/**
	 * The accessor pair is spelled with a lower-case "c", so JavaBeans introspection derives the
	 * property "querycitylist" rather than the field name queryCityList; toString uses the same
	 * spelling as its label.
	 */
	public List<CityInfo> getQuerycitylist() {
		return queryCityList;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setOrgSpell(String orgSpell) {
		this.orgSpell = orgSpell;
	}

	public void setQuerycitylist(List<CityInfo> queryCityList) {
		this.queryCityList = queryCityList;
	}

	@Override
	public String toString() {
		return "City [cityName=" + cityName + ", orgSpell=" + orgSpell
				+ ", querycitylist=" + queryCityList + "]";
	}
}
