/*
 * Holds one time segment: a code, its name, and start and end times, all as String. The only
 * constructor takes all four, so every instance starts with them assigned, though null is accepted
 * and the setters can change any of them later.
 */
package com.selmenix.android_new_energy_car.domain;

public class TsTime {
	private String tsCode;
	private String tsCodeName;
	private String startTime;
	private String endTime;

	public TsTime(String tsCode, String tsCodeName, String startTime,
			String endTime) {
		this.tsCode = tsCode;
		this.tsCodeName = tsCodeName;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getTsCode() {
		return tsCode;
	}

	public String getTsCodeName() {
		return tsCodeName;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setTsCode(String tsCode) {
		this.tsCode = tsCode;
	}

	public void setTsCodeName(String tsCodeName) {
		this.tsCodeName = tsCodeName;
	}

	/**
	 * Lists all four fields in declaration order, for example TsTime [tsCode=a, tsCodeName=b,
	 * startTime=c, endTime=d].
	 */
	@Override
	public String toString() {
		return "TsTime [tsCode=" + tsCode + ", tsCodeName=" + tsCodeName
				+ ", startTime=" + startTime + ", endTime=" + endTime + "]";
	}

}
