/*
 * One row of a PrepayOrder list: currency type, pay amount and points, kept as Strings.
 */
package com.selmenix.android_new_energy_car.domain;

public class PrepayOrderListItem {

	private String currencyType;
	private String payAmount;
	private String points;
	public String getCurrencyType() {
		return currencyType;
	}
	public String getPayAmount() {
		return payAmount;
	}
	public String getPoints() {
		return points;
	}
	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}
	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}
	public void setPoints(String points) {
		this.points = points;
	}
	/**
	 * Prints all three fields in declaration order.
	 */
	@Override
	public String toString() {
		return "PrepayOrderListItem [currencyType=" + currencyType
				+ ", payAmount=" + payAmount + ", points=" + points + "]";
	}
	
	
	
}
