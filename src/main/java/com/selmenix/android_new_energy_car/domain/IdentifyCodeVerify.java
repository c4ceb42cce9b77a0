/*
 * Extends ResultInfo with one check-state String, returned as stored.
 */
package com.selmenix.android_new_energy_car.domain;

/**
 * 校验手机验证码
 */
public class IdentifyCodeVerify extends ResultInfo {
	/**
	 * 校验结果：1 通过，0 不通过
	 */
	private String ifoCheckState;

	public String getIfoCheckState() {
		return ifoCheckState;
	}
}
