/*
 * Holds the values exchanged for a recharge: mobile, channel, amount, sign, order parameters,
 * platform serial, application number and tn. Everything is kept as plain Strings.
 */
package com.selmenix.android_new_energy_car.domain;

public class Recharge extends ResultInfo {
	private String mobile;
	private String transactionChannel;
	private String inExpAmount;
	private String sign;
	private String orderParams;
	private String platSerial;
	/**
	 * Accessed through getAppNO and setAppNO, with a capital O, unlike the field name appNo.
	 */
	private String appNo;
	/**
	 * tn is left out of toString, so it does not show in that method's output.
	 */
	private String tn;

	public String getAppNO() {
		return appNo;
	}

	public String getInExpAmount() {
		return inExpAmount;
	}

	public String getMobile() {
		return mobile;
	}

	public String getOrderParams() {
		return orderParams;
	}

	public String getPlatSerial() {
		return platSerial;
	}

	public String getSign() {
		return sign;
	}

	public String getTn() {
		return tn;
	}

	public String getTransactionChannel() {
		return transactionChannel;
	}

	public void setAppNO(String appNO) {
		this.appNo = appNO;
	}

	public void setInExpAmount(String inExpAmount) {
		this.inExpAmount = inExpAmount;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setOrderParams(String orderParams) {
		this.orderParams = orderParams;
	}

	public void setPlatSerial(String platSerial) {
		this.platSerial = platSerial;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTn(String tn) {
		this.tn = tn;
	}

	public void setTransactionChannel(String transactionChannel) {
		this.transactionChannel = transactionChannel;
	}

	/**
	 * Prints seven of the eight fields, labelling appNo as appNO.
	 */
	@Override
	public String toString() {
		return "Recharge [mobile=" + mobile + ", transactionChannel="
				+ transactionChannel + ", inExpAmount=" + inExpAmount
				+ ", sign=" + sign + ", orderParams=" + orderParams
				+ ", platSerial=" + platSerial + ", appNO=" + appNo + "]";
	}

}
