/*
 * Describes one prepayment line item: an amount type code, its display name and the amount, all
 * kept as strings. Nothing is parsed or checked, so an amount such as "12.50" is stored and
 * returned exactly as given, and any arithmetic on it is left to the caller.
 */
package com.selmenix.android_new_energy_car.domain;

/**
 * 充电订单详情
 */
public class ChargingPrepayDetail{
	/**
	 * 预付金额类型
	 */
	private String amtTypeCode;
	
	/**
	 * 预付金额类型名称
	 */
	private String amtTypeName;
	
	/**
	 * 预付金额
	 */
	private String prepayAmt;
	
	public ChargingPrepayDetail(){}

	public ChargingPrepayDetail(String amtTypeCode, String amtTypeName,
			String prepayAmt) {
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

	/**
	 * Lists all three fields and prints "null" for any that are still unset, as after the
	 * no-argument constructor.
	 */
	@Override
	public String toString() {
		return "ChargingPrepayDetail [amtTypeCode=" + amtTypeCode
				+ ", amtTypeName=" + amtTypeName + ", prepayAmt=" + prepayAmt
				+ "]";
	}
	
}
