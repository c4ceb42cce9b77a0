/*
 * Summarises one month's bill for a customer's mobile number. It holds total and per-type order
 * counts and spend for rental, charging and gathering, a ranking with level text, an environmental
 * score with code and name, total and per-type carbon figures, and saved gasoline. Every value is
 * a string, so nothing is computed here: tOrderAmount and tSettleBal are stored as received, not
 * summed from the per-type fields. The class extends ResultInfo and is Serializable.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;

/**
 * 客户账单
 */
public class CustBilling extends ResultInfo implements Serializable{

	/**
	 * Kept constant so that serialized bills stay readable after compatible changes. Altering it
	 * makes earlier serialized data fail to load.
	 */
	private static final long serialVersionUID = -6922616406436890604L;

	/**
	 * 手机号码
	 */
	private String mobile;
	
	/**
	 * 账单月份
	 */
	private String billDate;
	
	/**
	 * 总订单数
	 */
	private String tOrderAmount;
	
	/**
	 * 总消费额
	 */
	private String tSettleBal;
	
	/**
	 * 租车订单数
	 */
	private String rentOrderAmount;
	
	/**
	 * 租车消费额
	 */
	private String rentSettleBal;
	
	
	/**
	 * 充电订单数
	 */
	private String chargeOrderAmount;
	
	/**
	 * 充电消费额
	 */
	private String chargeSettleBal;
	
	/**
	 * 聚集订单数
	 */
	private String colonyOrderAmount;
	
	/**
	 * 聚集消费额
	 */
	private String colonySettleBal;
	
	/**
	 * 客户排名
	 */
	private String ranking;
	
	/**
	 * 客户排名级别描述
	 */
	private String rankingLevel;
	
	/**
	 * 环保指数
	 */
	private String protectionScore;
	
	/**
	 * 环保指数别编码
	 */
	private String protectionScoreCode;
	
	/**
	 * 环保指数级别描述
	 */
	private String protectionScoreName;
	
	/**
	 * 碳指标
	 */
	private String carbonTotal;
	
	/**
	 * 租车碳指标
	 */
	private String rentCarbonTotal;
	
	/**
	 * 充电碳指标
	 */
	private String chargeCarbonTotal;
	
	/**
	 * 聚集碳指标
	 */
	private String colonyCarbonTotal;
	
	/**
	 * 按汽油车计算省下的汽油量
	 */
	private String gasolineAmount;

	/**
	 * The month is stored as given, and no date format is enforced here.
	 */
	public String getBillDate() {
		return billDate;
	}

	/**
	 * carbonTotal is set independently of the rent, charge and colony carbon values, and nothing
	 * here checks that they add up.
	 */
	public String getCarbonTotal() {
		return carbonTotal;
	}

	public String getChargeCarbonTotal() {
		return chargeCarbonTotal;
	}

	public String getChargeOrderAmount() {
		return chargeOrderAmount;
	}

	public String getChargeSettleBal() {
		return chargeSettleBal;
	}

	public String getColonyCarbonTotal() {
		return colonyCarbonTotal;
	}

	public String getColonyOrderAmount() {
		return colonyOrderAmount;
	}

	public String getColonySettleBal() {
		return colonySettleBal;
	}

	public String getGasolineAmount() {
		return gasolineAmount;
	}

	public String getMobile() {
		return mobile;
	}

	public String getProtectionScore() {
		return protectionScore;
	}

	public String getProtectionScoreCode() {
		return protectionScoreCode;
	}

	public String getProtectionScoreName() {
		return protectionScoreName;
	}

	/**
	 * Because the ranking is a string, comparing two rankings with compareTo orders them as text,
	 * so "10" sorts before "9"; parse them before ranking customers.
	 */
	public String getRanking() {
		return ranking;
	}

	public String getRankingLevel() {
		return rankingLevel;
	}

	public String getRentCarbonTotal() {
		return rentCarbonTotal;
	}

	public String getRentOrderAmount() {
		return rentOrderAmount;
	}

	public String getRentSettleBal() {
		return rentSettleBal;
	}

	/**
	 * The lower-case t after "get" keeps the JavaBeans property name equal to the field
	 * tOrderAmount. A getter named getTOrderAmount would yield the property "TOrderAmount",
	 * because introspection leaves names whose first two letters are upper case unchanged.
	 */
	public String gettOrderAmount() {
		return tOrderAmount;
	}

	public String gettSettleBal() {
		return tSettleBal;
	}

	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	public void setCarbonTotal(String carbonTotal) {
		this.carbonTotal = carbonTotal;
	}

	public void setChargeCarbonTotal(String chargeCarbonTotal) {
		this.chargeCarbonTotal = chargeCarbonTotal;
	}

	public void setChargeOrderAmount(String chargeOrderAmount) {
		this.chargeOrderAmount = chargeOrderAmount;
	}

	public void setChargeSettleBal(String chargeSettleBal) {
		this.chargeSettleBal = chargeSettleBal;
	}

	public void setColonyCarbonTotal(String colonyCarbonTotal) {
		this.colonyCarbonTotal = colonyCarbonTotal;
	}

	public void setColonyOrderAmount(String colonyOrderAmount) {
		this.colonyOrderAmount = colonyOrderAmount;
	}

	public void setColonySettleBal(String colonySettleBal) {
		this.colonySettleBal = colonySettleBal;
	}

	public void setGasolineAmount(String gasolineAmount) {
		this.gasolineAmount = gasolineAmount;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setProtectionScore(String protectionScore) {
		this.protectionScore = protectionScore;
	}

	public void setProtectionScoreCode(String protectionScoreCode) {
		this.protectionScoreCode = protectionScoreCode;
	}

	public void setProtectionScoreName(String protectionScoreName) {
		this.protectionScoreName = protectionScoreName;
	}

	public void setRanking(String ranking) {
		this.ranking = ranking;
	}

	public void setRankingLevel(String rankingLevel) {
		this.rankingLevel = rankingLevel;
	}

	public void setRentCarbonTotal(String rentCarbonTotal) {
		this.rentCarbonTotal = rentCarbonTotal;
	}

	public void setRentOrderAmount(String rentOrderAmount) {
		this.rentOrderAmount = rentOrderAmount;
	}

	public void setRentSettleBal(String rentSettleBal) {
		this.rentSettleBal = rentSettleBal;
	}

	/**
	 * The setters keep the same lower-case t as the getters, so each getter and setter pair
	 * resolves to one property.
	 */
	public void settOrderAmount(String tOrderAmount) {
		this.tOrderAmount = tOrderAmount;
	}

	public void settSettleBal(String tSettleBal) {
		this.tSettleBal = tSettleBal;
	}

	/**
	 * Lists every field declared here in declaration order. It skips ResultInfo's fields and the
	 * static serialVersionUID.
	 */
	@Override
	public String toString() {
		return "CustBilling [mobile=" + mobile + ", billDate=" + billDate
				+ ", tOrderAmount=" + tOrderAmount + ", tSettleBal="
				+ tSettleBal + ", rentOrderAmount=" + rentOrderAmount
				+ ", rentSettleBal=" + rentSettleBal + ", chargeOrderAmount="
				+ chargeOrderAmount + ", chargeSettleBal=" + chargeSettleBal
				+ ", colonyOrderAmount=" + colonyOrderAmount
				+ ", colonySettleBal=" + colonySettleBal + ", ranking="
				+ ranking + ", rankingLevel=" + rankingLevel
				+ ", protectionScore=" + protectionScore
				+ ", protectionScoreCode=" + protectionScoreCode
				+ ", protectionScoreName=" + protectionScoreName
				+ ", carbonTotal=" + carbonTotal + ", rentCarbonTotal="
				+ rentCarbonTotal + ", chargeCarbonTotal=" + chargeCarbonTotal
				+ ", colonyCarbonTotal=" + colonyCarbonTotal
				+ ", gasolineAmount=" + gasolineAmount + "]";
	}
	
}
