/*
 * Pairs a pay password with a mobile number on top of ResultInfo's fields. Both values are set
 * only through setters.
 */
package com.selmenix.android_new_energy_car.domain;

/**
 * 校验支付密码
 */
public class CheckPayPassword extends ResultInfo{
	
	private String payPassword;
	
	private String mobile;

	public String getPayPassword() {
		return payPassword;
	}

	public String getMobile() {
		return mobile;
	}

	public void setPayPassword(String payPassword) {
		this.payPassword = payPassword;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

}
