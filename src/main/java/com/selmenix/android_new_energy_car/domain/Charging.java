/*
 * Holds one projected electricity charge line: settled energy, billing type and amount.
 */
package com.selmenix.android_new_energy_car.domain;

/**
 * 充电电费
 *
 */
public class Charging {
	/**
	 * Quantity and amount are boxed Doubles, so they are null on an instance built with the empty
	 * constructor, and unboxing a null one into a double throws NullPointerException.
	 */
	private Double tSettlePq;//预计电费电量
	private String billingType;//电费类型
	private Double pricingAmt;//预计电费金额
	private String dataId;// 电费电量数据主键
	private String prcId;// 订单主键
	private String custNo;// 客户号
	private String custId;// 客户编号
	private String productId;// 产品编号
	private String city;// 城市
	private String county;// 区县
	private String lease;// 租赁标志
	private String calcId;// 科目计算ID
	private String calcDate;// 科目计算日期
	private String rcvblId;// 应收流水号
	private String pricingPlanId;// 电价方案
	private String pricingCombId;// 基价组合ID
	private String appNo;// 预约编号
	
	public Charging(){
		
	}
	
	/**
	 * Sets the three values that have accessors; toString also prints just these three.
	 */
	public Charging(Double tSettlePq,String billingType,Double pricingAmt){
		this.tSettlePq =  tSettlePq;
		this.billingType = billingType;
		this.pricingAmt = pricingAmt;
	}
	
	public String getBillingType() {
		return billingType;
	}
	public Double getPricingAmt() {
		return pricingAmt;
	}
	public Double gettSettlePq() {
		return tSettlePq;
	}
	public void setBillingType(String billingType) {
		this.billingType = billingType;
	}
	public void setPricingAmt(Double pricingAmt) {
		this.pricingAmt = pricingAmt;
	}
	public void settSettlePq(Double tSettlePq) {
		this.tSettlePq = tSettlePq;
	}

	@Override
	public String toString() {
		return "Charging [tSettlePq=" + tSettlePq + ", billingType="
				+ billingType + ", pricingAmt=" + pricingAmt + "]";
	}
	
	
}
