/*
 * Holds one billing entry: a parent code, a billing type and a pricing amount. Unlike the string
 * amounts in the other classes, pricingAmt is a boxed Double, matching the numeric value in the
 * billingList JSON sample.
 */
package com.selmenix.android_new_energy_car.domain;

// "billingList": [{
// "lease": "string",
// "billingType": "string",
// "pricingAmt": 0
// }]
public class ChargeList {

	/** 父类编码 */
	private String lease;

	/** 费用项代码 */
	private String billingType;

	/**
	 * 计价金额
	 */
	private Double pricingAmt;

	public ChargeList() {
		super();
	}

	public String getBillingType() {
		return billingType;
	}

	public String getLease() {
		return lease;
	}

	/**
	 * Returns null when no amount was set, so unboxing it to double at a call site throws
	 * NullPointerException.
	 */
	public Double getPricingAmt() {
		return pricingAmt;
	}

	public void setBillingType(String billingType) {
		this.billingType = billingType;
	}

	public void setLease(String lease) {
		this.lease = lease;
	}

	public void setPricingAmt(Double pricingAmt) {
		this.pricingAmt = pricingAmt;
	}

	@Override
	public String toString() {
		return "ChargeList [lease=" + lease + ", billingType=" + billingType
				+ ", pricingAmt=" + pricingAmt + "]";
	}

}
