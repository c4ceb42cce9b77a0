/*
 * Holds one time entry as four strings with no parsing or validation, so comparing the begin and
 * end times, or using joinNumber as a count, requires the caller to convert them first. Values are
 * set only through setters, since no constructor takes arguments, and toString prints all four
 * fields.
 */
package com.selmenix.android_new_energy_car.domain;

public class ExistColony {
	private String orderTime;

	private String colonyBgnTime;

	private String colonyEndTime;
	
	private String joinNumber;

	public String getColonyBgnTime() {
		return colonyBgnTime;
	}

	public String getColonyEndTime() {
		return colonyEndTime;
	}

	public String getJoinNumber() {
		return joinNumber;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setColonyBgnTime(String colonyBgnTime) {
		this.colonyBgnTime = colonyBgnTime;
	}

	public void setColonyEndTime(String colonyEndTime) {
		this.colonyEndTime = colonyEndTime;
	}

	public void setJoinNumber(String joinNumber) {
		this.joinNumber = joinNumber;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	@Override
	public String toString() {
		return "ExistColony [orderTime=" + orderTime + ", colonyBgnTime="
				+ colonyBgnTime + ", colonyEndTime=" + colonyEndTime
				+ ", joinNumber=" + joinNumber + "]";
	}
}
