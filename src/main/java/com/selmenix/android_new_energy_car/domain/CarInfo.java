/*
 * Pairs a plate number with a car-management id, both held as plain strings on top of BaseVO.
 */
package com.selmenix.android_new_energy_car.domain;

import com.ls.bs.android.xiex.vo.BaseVO;

/**
 * <ul>
 * <strong>车辆信息和对象,包含了车牌号和车管系统车辆id</strong>
 * <li></li>
 * </ul>
 */
// {
// "licenseNo": "string",
// "custCarId": "string"
// }
public class CarInfo extends BaseVO {

	/**
	 * 车牌号
	 */
	private String licenseNo;
	/**
	 * 车管系统车辆id
	 */
	private String custCarId;

	public CarInfo() {
		super();
	}

	/**
	 * The plate comes first, then the id; both are Strings, so a swapped pair compiles and
	 * silently stores each value in the other field.
	 */
	public CarInfo(String licenseNo, String custCarId) {
		super();
		this.licenseNo = licenseNo;
		this.custCarId = custCarId;
	}

	public String getCustCarId() {
		return custCarId;
	}

	public String getLicenseNo() {
		return licenseNo;
	}

	public void setCustCarId(String custCarId) {
		this.custCarId = custCarId;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	/**
	 * Prints both fields, showing null for any that was never set.
	 */
	@Override
	public String toString() {
		return "CarInfo [licenseNo=" + licenseNo + ", custCarId=" + custCarId
				+ "]";
	}

}
