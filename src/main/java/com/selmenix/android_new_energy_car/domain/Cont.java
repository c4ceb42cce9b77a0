/*
 * Holds a contract number and a pending settlement amount, set only through setters. Unlike
 * CheckCarAndSettle, it extends nothing and has no order type. Its toString prints settleBal
 * before appNo.
 */
package com.selmenix.android_new_energy_car.domain;

/**
 * 租车合同
 */
public class Cont{
	
	/**
	 * 合同号
	 */
	private String appNo;
	
	/**
	 * 待结算金额
	 */
	private String settleBal;
	
	public Cont(){}

	public String getAppNo() {
		return appNo;
	}

	public String getSettleBal() {
		return settleBal;
	}


	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}

	public void setSettleBal(String settleBal) {
		this.settleBal = settleBal;
	}

	@Override
	public String toString() {
		return "Cont [settleBal=" + settleBal + ", appNo="
				+ appNo + "]";
	}

}
