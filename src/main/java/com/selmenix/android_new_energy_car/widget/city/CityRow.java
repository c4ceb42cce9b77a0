/*
 * Plain holder of two strings: the name shown in the list and the spelling whose first letter
 * CityAdapter groups the row by; either may be null.
 */
package com.selmenix.android_new_energy_car.widget.city;

/**
 * One T_city row: CityName plus its AllNameSort column.
 */
public class CityRow {

	private String allNameSort;
	private String cityName;
	
	public String getAllNameSort() {
		return allNameSort;
	}

	public void setAllNameSort(String allNameSort) {
		this.allNameSort = allNameSort;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	
}
