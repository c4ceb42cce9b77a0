/*
 * Pairs an amount-type code with a prepaid amount, both kept as strings. An instance is built
 * empty and filled by setters, or set in one step through the two-argument constructor, and
 * toString shows both values.
 */
package com.selmenix.android_new_energy_car.domain;

public class ChargeOrderInfoMX {
	private String amtTypeCode;   //'AMT_TYPE_CODE','预缴金额科目'
	private String prepayAmt;   //预缴金额
	
	public ChargeOrderInfoMX() {}
	
	public ChargeOrderInfoMX(String amtTypeCode,String prepayAmt){
		this.amtTypeCode = amtTypeCode ;
		this.prepayAmt = prepayAmt;
	}
	
	public String getAmtTypeCode() {
		return amtTypeCode;
	}
	public String getPrepayAmt() {
		return prepayAmt;
	}
	public void setAmtTypeCode(String amtTypeCode) {
		this.amtTypeCode = amtTypeCode;
	}
	public void setPrepayAmt(String prepayAmt) {
		this.prepayAmt = prepayAmt;
	}

	@Override
	public String toString() {
		return "ChargeOrderInfoMX [amtTypeCode=" + amtTypeCode + ", prepayAmt="
				+ prepayAmt + "]";
	}

}
