/*
 * Names a favourited car point by type and number, with a maintFlag string and the customer's
 * mobile number, over ResultInfo's fields. It has only the implicit constructor, so all four
 * values come through setters.
 */
package com.selmenix.android_new_energy_car.domain;

/**
 * 客户收藏车点信息
 */
public class CustStoreMaint extends ResultInfo{
	
	/**
	 * 车点类型
	 */
	private String storeType;
	
	/**
	 * 车点编号
	 */
	private String storeNo;
	
	/**
	 * 车点收藏标识
	 */
	private String maintFlag;
	
	/**
	 * 手机号码
	 */
	private String mobile;

	public String getMaintFlag() {
		return maintFlag;
	}

	public String getMobile() {
		return mobile;
	}

	public String getStoreNo() {
		return storeNo;
	}

	public String getStoreType() {
		return storeType;
	}

	public void setMaintFlag(String maintFlag) {
		this.maintFlag = maintFlag;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setStoreNo(String storeNo) {
		this.storeNo = storeNo;
	}

	public void setStoreType(String storeType) {
		this.storeType = storeType;
	}

}
