/*
 * Reply to an app image query: the image type, the city and a list of AppImg entries, null until
 * set.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

public class QueryAppImg extends ResultInfo{
	private String imgType;
	private String city;
	private List<AppImg> queryList;
	
	public String getCity() {
		return city;
	}
	public String getImgType() {
		return imgType;
	}
	public List<AppImg> getQueryList() {
		return queryList;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setImgType(String imgType) {
		this.imgType = imgType;
	}
	public void setQueryList(List<AppImg> queryList) {
		this.queryList = queryList;
	}
	/**
	 * city is not printed, so two replies that differ only by city look the same in logs.
	 */
	@Override
	public String toString() {
		return "QueryAppImg [imgType=" + imgType + ", queryList=" + queryList
				+ "]";
	}
	
	
	
	
	
}
