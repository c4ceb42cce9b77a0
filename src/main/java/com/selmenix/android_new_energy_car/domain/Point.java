/*
 * Plain holder for one points ledger entry, as listed in the class comment. Every value is kept as
 * a String, and the class does no parsing or validation.
 */
package com.selmenix.android_new_energy_car.domain;

/**
 * pointsScore 积分
 * pointsScoreName 积分名称
 * transactionCreateTime 交易创建时间
 * inExpAmount 收支金额
 * inExpType 收支类型
 * remark 备注
 *
 */
public class Point{
	/**
	 * Scores, amounts and times are stored as text exactly as given, so sorting or summing them
	 * needs conversion by the caller.
	 */
	private String pointsScore;
	private String pointsScoreName;
	private String inExpType;
	private String inExpAmount;
	private String transactionCreateTime;
	private String remark;
	public String getInExpAmount() {
		return inExpAmount;
	}
	public String getInExpType() {
		return inExpType;
	}
	public String getPointsScore() {
		return pointsScore;
	}
	public String getPointsScoreName() {
		return pointsScoreName;
	}
	public String getRemark() {
		return remark;
	}
	public String getTransactionCreateTime() {
		return transactionCreateTime;
	}
	public void setInExpAmount(String inExpAmount) {
		this.inExpAmount = inExpAmount;
	}
	public void setInExpType(String inExpType) {
		this.inExpType = inExpType;
	}
	public void setPointsScore(String pointsScore) {
		this.pointsScore = pointsScore;
	}
	public void setPointsScoreName(String pointsScoreName) {
		this.pointsScoreName = pointsScoreName;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setTransactionCreateTime(String transactionCreateTime) {
		this.transactionCreateTime = transactionCreateTime;
	}
	/**
	 * Fields appear in declaration order, with remark printed before transactionCreateTime.
	 */
	@Override
	public String toString() {
		return "Point [pointsScore=" + pointsScore + ", pointsScoreName="
				+ pointsScoreName + ", inExpType=" + inExpType + ", inExpAmount="
				+ inExpAmount + ", remark=" + remark + ", transactionCreateTime="
				+ transactionCreateTime + "]";
	}
	
	
}
