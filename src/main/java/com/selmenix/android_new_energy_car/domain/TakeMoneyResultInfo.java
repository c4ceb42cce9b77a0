package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;

/**
 * Serializable result whose own six fields are all Strings, filled either by the six-argument
 * constructor or by setters.
 */
public class TakeMoneyResultInfo extends ResultInfo implements Serializable {

	/**
	 * Fixed version id. Changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 8215272259870271038L;

	/**
	 * Key string equal to the class's simple name. Keep it unchanged for any code that stores or
	 * looks up instances under it.
	 */
	public static final String SER_KEY = "TakeMoneyResultInfo";

	private String orderNo; // 订单号
	private String transactionCreateTime; // 订单生成时间
	private String payStatus; // 支付状态
	private String payStatusName; // 支付状态名称
	private String transactionChannel; // 支付渠道
	private String transactionChannelName; // 支付渠道名称

	/**
	 * Leaves all six fields declared here null.
	 */
	public TakeMoneyResultInfo() {
		super();
	}

	public TakeMoneyResultInfo(String orderNo, String transactionCreateTime,
			String payStatus, String payStatusName, String transactionChannel,
			String transactionChannelName) {
		super();
		this.orderNo = orderNo;
		this.transactionCreateTime = transactionCreateTime;
		this.payStatus = payStatus;
		this.payStatusName = payStatusName;
		this.transactionChannel = transactionChannel;
		this.transactionChannelName = transactionChannelName;
	}

	/**
	 * @return the orderNo
	 */
	public String getOrderNo() {
		return orderNo;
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
	 * @return the transactionChannel
	 */
	public String getTransactionChannel() {
		return transactionChannel;
	}

	/**
	 * @return the transactionChannelName
	 */
	public String getTransactionChannelName() {
		return transactionChannelName;
	}

	/**
	 * @return the transactionCreateTime
	 */
	public String getTransactionCreateTime() {
		return transactionCreateTime;
	}

	/**
	 * @param orderNo
	 *            the orderNo to set
	 */
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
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
	 * @param transactionChannel
	 *            the transactionChannel to set
	 */
	public void setTransactionChannel(String transactionChannel) {
		this.transactionChannel = transactionChannel;
	}

	/**
	 * @param transactionChannelName
	 *            the transactionChannelName to set
	 */
	public void setTransactionChannelName(String transactionChannelName) {
		this.transactionChannelName = transactionChannelName;
	}

	/**
	 * @param transactionCreateTime
	 *            the transactionCreateTime to set
	 */
	public void setTransactionCreateTime(String transactionCreateTime) {
		this.transactionCreateTime = transactionCreateTime;
	}

	@Override
	public String toString() {
		// Prints only the six fields declared in this class.
		return "TakeMoneyResultInfo [orderNo=" + orderNo
				+ ", transactionCreateTime=" + transactionCreateTime
				+ ", payStatus=" + payStatus + ", payStatusName="
				+ payStatusName + ", transactionChannel=" + transactionChannel
				+ ", transactionChannelName=" + transactionChannelName + "]";
	}
}
