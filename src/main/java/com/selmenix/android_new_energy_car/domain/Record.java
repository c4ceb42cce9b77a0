/*
 * One transaction record as listed in the class comment. Every value is stored as a String and
 * exposed through plain getters and setters, with no toString and no checks.
 */
package com.selmenix.android_new_energy_car.domain;

/**
 * listNo 交易流水号
 * transactionChannel 交易渠道
 * transactionChannelName 交易渠道名称
 * transactionCreateTime 交易创建时间
 * inExpAmount 收支金额
 * inExpType 收支类型
 * inExpTypeName
 * appNo 平台申请号
 * operateName 操作名称
 */
public class Record{
	private String listNo;
	private String transactionChannel;
	private String transactionChannelName;
	private String transactionCreateTime;
	/**
	 * The amount is text, and there is no link in code between inExpType and inExpAmount, so the
	 * sign and meaning of the amount must be read from the type fields.
	 */
	private String inExpAmount;
	private String inExpType;
	/**
	 * Holds the display name matching the inExpType code. Nothing here keeps the two in step, so
	 * setting one does not change the other.
	 */
	private String inExpTypeName;
	private String appNo;
	private String operateName;
	
	public String getAppNo() {
		return appNo;
	}
	public String getInExpAmount() {
		return inExpAmount;
	}
	public String getInExpType() {
		return inExpType;
	}
	public String getInExpTypeName() {
		return inExpTypeName;
	}
	public String getListNo() {
		return listNo;
	}
	public String getOperateName() {
		return operateName;
	}
	public String getTransactionChannel() {
		return transactionChannel;
	}
	public String getTransactionChannelName() {
		return transactionChannelName;
	}
	public String getTransactionCreateTime() {
		return transactionCreateTime;
	}
	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}
	public void setInExpAmount(String inExpAmount) {
		this.inExpAmount = inExpAmount;
	}
	public void setInExpType(String inExpType) {
		this.inExpType = inExpType;
	}
	public void setInExpTypeName(String inExpTypeName) {
		this.inExpTypeName = inExpTypeName;
	}
	public void setListNo(String listNo) {
		this.listNo = listNo;
	}
	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}
	public void setTransactionChannel(String transactionChannel) {
		this.transactionChannel = transactionChannel;
	}
	public void setTransactionChannelName(String transactionChannelName) {
		this.transactionChannelName = transactionChannelName;
	}
	public void setTransactionCreateTime(String transactionCreateTime) {
		this.transactionCreateTime = transactionCreateTime;
	}
	
	
}
