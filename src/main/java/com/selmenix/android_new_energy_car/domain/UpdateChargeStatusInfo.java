/*
 * Extends ResultInfo with five String fields describing a charge status update, each with a plain
 * getter and setter and no validation.
 */
package com.selmenix.android_new_energy_car.domain;

public class UpdateChargeStatusInfo extends ResultInfo {
	private String appNo;
	private String chargeStatus;
	private String dataTime;
	private String mobile;
	private String settleBal;
	public UpdateChargeStatusInfo() {
		super();
	}
	/**
	 * Sets only appNo and chargeStatus. dataTime, mobile and settleBal stay null until they are
	 * set.
	 */
	public UpdateChargeStatusInfo(String appNo, String chargeStatus) {
		super();
		this.appNo = appNo;
		this.chargeStatus = chargeStatus;
	}
	public String getAppNo() {
		return appNo;
	}
	public String getChargeStatus() {
		return chargeStatus;
	}
	public String getDataTime() {
		return dataTime;
	}
	public String getMobile() {
		return mobile;
	}
	public String getSettleBal() {
		return settleBal;
	}
	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}
	public void setChargeStatus(String chargeStatus) {
		this.chargeStatus = chargeStatus;
	}
	public void setDataTime(String dataTime) {
		this.dataTime = dataTime;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setSettleBal(String settleBal) {
		this.settleBal = settleBal;
	}
	/**
	 * Prints only appNo and chargeStatus. The other three fields and anything inherited from
	 * ResultInfo are left out, so a logged instance does not show them.
	 */
	@Override
	public String toString() {
		return "UpdateChargeStatusInfo [appNo=" + appNo + ", chargeStatus="
				+ chargeStatus + "]";
	}
	
	 
}
