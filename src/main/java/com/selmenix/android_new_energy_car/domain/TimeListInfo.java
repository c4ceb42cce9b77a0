/*
 * Holds one time slot as a serializable bean with three private item fields and seven public
 * fields, all String, plus getters and setters and no logic. Because the seven fields are public,
 * code can read or write them directly, so the setters are not the only path by which a value
 * changes.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;

public class TimeListInfo implements Serializable {
	/**
	 * 电价时间段
	 */
	private static final long serialVersionUID = -8397291196422462188L;

	private String item01;
	private String item02;
	private String item03;

	public String elceMode;
	public String endTime;
	public String startTime;
	/**
	 * Each rate value sits beside its own unit-name field, forming an fwf pair and a df pair.
	 * Nothing ties a rate to its unit, so updating one without the other leaves them out of step.
	 */
	public String fwfScaledRateValue;
	public String fwfUnitName;
	public String dfScaledRateValue;
	public String dfUnitName;

	public TimeListInfo() {
	}

	/**
	 * Fills only item01 and item02. item03 and every public field stay null until they are set.
	 */
	public TimeListInfo(String item01, String item02) {
		super();
		this.item01 = item01;
		this.item02 = item02;
	}

	/**
	 * A static accessor that exposes the serialization id constant and depends on no instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getDfScaledRateValue() {
		return dfScaledRateValue;
	}

	public String getDfUnitName() {
		return dfUnitName;
	}

	public String getElceMode() {
		return elceMode;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getFwfScaledRateValue() {
		return fwfScaledRateValue;
	}

	public String getFwfUnitName() {
		return fwfUnitName;
	}

	public String getItem01() {
		return item01;
	}

	public String getItem02() {
		return item02;
	}

	public String getItem03() {
		return item03;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setDfScaledRateValue(String dfScaledRateValue) {
		this.dfScaledRateValue = dfScaledRateValue;
	}

	public void setDfUnitName(String dfUnitName) {
		this.dfUnitName = dfUnitName;
	}

	public void setElceMode(String elceMode) {
		this.elceMode = elceMode;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setFwfScaledRateValue(String fwfScaledRateValue) {
		this.fwfScaledRateValue = fwfScaledRateValue;
	}

	public void setFwfUnitName(String fwfUnitName) {
		this.fwfUnitName = fwfUnitName;
	}

	public void setItem01(String item01) {
		this.item01 = item01;
	}

	public void setItem02(String item02) {
		this.item02 = item02;
	}

	public void setItem03(String item03) {
		this.item03 = item03;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
}
