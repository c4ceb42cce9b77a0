package com.selmenix.android_new_energy_car.domain;

/**
 * <ul>
 * <strong>完成或取消集群充电服务，存放返回的数据</strong>
 * <li></li>
 * </ul>
 */
// {
// "appNo": "string",
// "mobile": "string",
// "orderType": "string",
// "settleBal": "string",
// "colonyStatus": "string",
// "returnHead": {
// "returnCode": "string",
// "returnMsg": "string"
// }
// }
public class CancelColonyOrder extends ResultInfo {

	/** 订单编号 */
	private String appNo;

	/** 用户联系电话 */
	private String mobile;

	/** 订单状态 */
	private String colonyStatus;

	/** 订单类型 C 充电，R 租赁，CC 集群充电 */
	private String orderType;

	/** 应支付金额 */
	private String settleBal;

	/**
	 * Every field starts null and stays null until its setter runs. No value is checked, so
	 * colonyStatus and orderType can hold any string.
	 */
	public String getAppNo() {
		return appNo;
	}

	public String getColonyStatus() {
		return colonyStatus;
	}

	public String getMobile() {
		return mobile;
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

	public void setColonyStatus(String colonyStatus) {
		this.colonyStatus = colonyStatus;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setSettleBal(String settleBal) {
		this.settleBal = settleBal;
	}

	/**
	 * The mobile number appears in this text, so printing or logging the object writes the phone
	 * number out in full.
	 */
	@Override
	public String toString() {
		return "CancelColonyOrder [mobile=" + mobile + ", appNo=" + appNo
				+ ", colonyStatus=" + colonyStatus + ", orderType=" + orderType
				+ ", settleBal=" + settleBal + "]";
	}

}
