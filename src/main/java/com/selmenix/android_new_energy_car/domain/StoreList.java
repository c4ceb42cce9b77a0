/*
 * Extends ResultInfo with a mobile number and store type, both read-only Strings.
 */
package com.selmenix.android_new_energy_car.domain;

/**
 * 客户收藏列表
 */
public class StoreList extends ResultInfo {
	private String mobile;
	private String storeType;

	public String getMobile() {
		return mobile;
	}

	public String getStoreType() {
		return storeType;
	}
}
