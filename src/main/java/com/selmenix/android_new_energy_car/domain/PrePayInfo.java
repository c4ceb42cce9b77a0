/*
 * Carries one prepaid amount as a type code, its display name and the amount, all held as Strings.
 */
package com.selmenix.android_new_energy_car.domain;

public class PrePayInfo {
	private String amtTypeCode;
	private String amtTypeName;
	private String prepayAmt;

	public PrePayInfo() {
	}

	/**
	 * Stores the three values as given, with no null or format check. The no-argument constructor
	 * leaves all three null.
	 */
	public PrePayInfo(String amtTypeCode, String amtTypeName, String prepayAmt) {
		super();
		this.amtTypeCode = amtTypeCode;
		this.amtTypeName = amtTypeName;
		this.prepayAmt = prepayAmt;
	}

	public String getAmtTypeCode() {
		return amtTypeCode;
	}

	public String getAmtTypeName() {
		return amtTypeName;
	}

	public String getPrepayAmt() {
		return prepayAmt;
	}

	public void setAmtTypeCode(String amtTypeCode) {
		this.amtTypeCode = amtTypeCode;
	}

	public void setAmtTypeName(String amtTypeName) {
		this.amtTypeName = amtTypeName;
	}

	public void setPrepayAmt(String prepayAmt) {
		this.prepayAmt = prepayAmt;
	}

	@Override
	public String toString() {
		return "PrePayInfo [amtTypeCode=" + amtTypeCode + ", amtTypeName="
				+ amtTypeName + ", prepayAmt=" + prepayAmt + "]";
	}

}
