package com.selmenix.android_new_energy_car.domain;

/**
 * Holds one spend record. Every value, including the amount in settleBal, stays the String it was
 * given, so callers parse it themselves.
 */
public class SpendRecordInfo {
	private String orderType; // 订单类型
	private String orderTypeName; // 订单类型中文
	private String applyTime; // 申请时间
	private String settleBal; // 消费金额
	private String payStatus; // 状态码
	private String payStatusName; // 状态码中文
	private String appNo; // 申请编号

	public SpendRecordInfo() {
		super();
	}

	/**
	 * This constructor leaves appNo null. appNo is set only through setAppNo.
	 */
	public SpendRecordInfo(String orderType, String orderTypeName,
			String applyTime, String settleBal, String payStatus,
			String payStatusName) {
		super();
		this.orderType = orderType;
		this.orderTypeName = orderTypeName;
		this.applyTime = applyTime;
		this.settleBal = settleBal;
		this.payStatus = payStatus;
		this.payStatusName = payStatusName;
	}

	/**
	 * @return the appNo
	 */
	public String getAppNo() {
		return appNo;
	}

	/**
	 * @return the applyTime
	 */
	public String getApplyTime() {
		return applyTime;
	}

	/**
	 * @return the orderType
	 */
	public String getOrderType() {
		return orderType;
	}

	/**
	 * @return the orderTypeName
	 */
	public String getOrderTypeName() {
		return orderTypeName;
	}

	/**
	 * @return the payStatus
	 */
	public String getPayStatus() {
		return payStatus;
	}

	/**
	 * @return the payStatusName
	 */
	public String getPayStatusName() {
		return payStatusName;
	}

	/**
	 * @return the settleBal
	 */
	public String getSettleBal() {
		return settleBal;
	}

	/**
	 * @param appNo
	 *            the appNo to set
	 */
	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}

	/**
	 * @param applyTime
	 *            the applyTime to set
	 */
	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	/**
	 * @param orderType
	 *            the orderType to set
	 */
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	/**
	 * @param orderTypeName
	 *            the orderTypeName to set
	 */
	public void setOrderTypeName(String orderTypeName) {
		this.orderTypeName = orderTypeName;
	}

	/**
	 * @param payStatus
	 *            the payStatus to set
	 */
	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	/**
	 * @param payStatusName
	 *            the payStatusName to set
	 */
	public void setPayStatusName(String payStatusName) {
		this.payStatusName = payStatusName;
	}

	/**
	 * @param settleBal
	 *            the settleBal to set
	 */
	public void setSettleBal(String settleBal) {
		this.settleBal = settleBal;
	}

	/**
	 * toString lists the six constructor fields and leaves out appNo.
	 */
	@Override
	public String toString() {
		return "SpendRecordInfo [orderType=" + orderType + ", orderTypeName="
				+ orderTypeName + ", applyTime=" + applyTime + ", settleBal="
				+ settleBal + ", payStatus=" + payStatus + ", payStatusName="
				+ payStatusName + "]";
	}
}
