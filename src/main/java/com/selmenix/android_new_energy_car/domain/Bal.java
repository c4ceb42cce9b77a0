/*
 * Carries one account amount: a type code, its display name and the amount, all kept as strings
 * with no parsing or checks. ChargeOrderDet keeps a list of these, and its toString prints each
 * one through the toString below.
 */
package com.selmenix.android_new_energy_car.domain;

/**
 * <ul>
 * <strong>账户对象，包含了用车结算金额，支付金额和优惠金额</strong>
 * <li></li>
 * </ul>
 */
public class Bal {

	/**
	 * 金额类型code<br>
	 * 1000 用车结算金额<br>
	 * 2000 支付金额<br>
	 * 2010 支付优惠金额 必传 长度2<br>
	 * 2030 订单应支付金额 必传 长度2<br>
	 */
	private String amtTypeCode;

	/**
	 * 金额类型名称<br>
	 * 用车结算金额<br>
	 * 支付金额<br>
	 * 支付优惠金额<br>
	 * 订单应支付金额<br>
	 */
	private String amtTypeName;

	/** 金额 */
	private String amt;

	public Bal() {
		super();
	}

	/**
	 * Nothing ties the name to the code, so a caller passing code 2000 must supply the matching
	 * name itself.
	 */
	public Bal(String amtTypeCode, String amtTypeName, String amt) {
		super();
		this.amtTypeCode = amtTypeCode;
		this.amtTypeName = amtTypeName;
		this.amt = amt;
	}

	public String getAmt() {
		return amt;
	}

	public String getAmtTypeCode() {
		return amtTypeCode;
	}

	public String getAmtTypeName() {
		return amtTypeName;
	}

	public void setAmt(String amt) {
		this.amt = amt;
	}

	public void setAmtTypeCode(String amtTypeCode) {
		this.amtTypeCode = amtTypeCode;
	}

	public void setAmtTypeName(String amtTypeName) {
		this.amtTypeName = amtTypeName;
	}

	@Override
	public String toString() {
		return "Bal [amtTypeCode=" + amtTypeCode + ", amtTypeName="
				+ amtTypeName + ", amt=" + amt + "]";
	}

}
