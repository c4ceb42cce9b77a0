/*
 * Extends ResultInfo with a list of CountyInfo entries, returned as held and possibly null.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

/**
 * 附近电站，按区县分组
 */
public class NearDotResultInfo extends ResultInfo {
	private List<CountyInfo> queryCountyList;

	public List<CountyInfo> getQueryCountyList() {
		return queryCountyList;
	}
}
