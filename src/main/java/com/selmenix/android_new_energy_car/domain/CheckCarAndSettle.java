/*
 * Carries the answer to a check made before a reservation: a contract number, an order type and a
 * pending settlement amount, plus whatever ResultInfo adds. The amount stays a string, so a caller
 * that compares settleBal with zero must parse it first.
 */
package com.selmenix.android_new_energy_car.domain;

/**
 * 发起预约前校验检查是否有待结算订单或结清
 */
public class CheckCarAndSettle extends ResultInfo{
	
	/**
	 * 合同号
	 */
	private String appNo;
	
	/**
	 * 订单类型
	 */
	private String orderType;
	
	/**
	 * 待结算金额
	 */
	private String settleBal;
	
	public CheckCarAndSettle(){}
	
	public CheckCarAndSettle(String appNo, String orderType, String settleBal) {
		super();
		this.appNo = appNo;
		this.orderType = orderType;
		this.settleBal = settleBal;
	}

	public String getAppNo() {
		return appNo;
	}

	public String getOrderType() {
		return orderType;
	}

	public String getSettleBal() {
		return settleBal;
	}

	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setSettleBal(String settleBal) {
		this.settleBal = settleBal;
	}

	/**
	 * Shows only the three fields declared here, not those inherited from ResultInfo.
	 */
	@Override
	public String toString() {
		return "CheckCarAndSettle [appNo=" + appNo + ", orderType="
				+ orderType + ", settleBal=" + settleBal + "]";
	}
	
}
