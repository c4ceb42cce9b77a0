/*
 * Holds an account summary on top of ResultInfo as four strings: mobile number, free balance,
 * points and coupon count. Numbers stay text, so callers parse them and must handle null or
 * non-numeric values.
 */
package com.selmenix.android_new_energy_car.domain;

public class AcctBalance extends ResultInfo {
	private String mobile;
	private String freeBal;
	private String points;
	private String couponNum;

	public String getCouponNum() {
		return couponNum;
	}

	public String getFreeBal() {
		return freeBal;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPoints() {
		return points;
	}

	public void setCouponNum(String couponNum) {
		this.couponNum = couponNum;
	}

	public void setFreeBal(String freeBal) {
		this.freeBal = freeBal;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	@Override
	public String toString() {
		return "AcctBalance [mobile=" + mobile + ", freeBal=" + freeBal
				+ ", points=" + points + ", couponNum=" + couponNum + "]";
	}

}
