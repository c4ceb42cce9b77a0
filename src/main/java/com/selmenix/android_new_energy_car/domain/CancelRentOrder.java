package com.selmenix.android_new_energy_car.domain;

/**
 * <ul>
 * <strong>完成或取消单车租赁服务，存放返回的数据</strong>
 * <li></li>
 * </ul>
 */
// {
// "appNo": "string",
// "mobile": "string",
// "orderType": "string",
// "orderTime": "string",
// "settleBal": "string",
// "rentStatus": "string",
// "returnHead": {
// "returnCode": "string",
// "returnMsg": "string"
// }
// }
public class CancelRentOrder extends ResultInfo {
	/** 订单编号 */
	private String appNo;

	/** 用户联系电话 */
	private String mobile;

	/** 订单类型C 充电，R 租赁，CC 集群充电 */
	private String orderType;

	/** 应支付金额 */
	private String settleBal;

	/** 订单状态 见表A */
	private String rentStatus;

	/**
	 * Every field starts null and stays null until its setter runs. No value is checked, so
	 * rentStatus and orderType can hold any string, including unlisted codes.
	 */
	public String getAppNo() {
		return appNo;
	}

	public String getMobile() {
		return mobile;
	}

	public String getOrderType() {
		return orderType;
	}

	public String getRentStatus() {
		return rentStatus;
	}

	public String getSettleBal() {
		return settleBal;
	}

	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setRentStatus(String rentStatus) {
		this.rentStatus = rentStatus;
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
		return "CancelRentOrder [mobile=" + mobile + ", appNo=" + appNo
				+ ", orderType=" + orderType + ", settleBal=" + settleBal
				+ ", rentStatus=" + rentStatus + "]";
	}

}
