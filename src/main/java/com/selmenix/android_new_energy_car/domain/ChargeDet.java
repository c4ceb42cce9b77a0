/*
 * Describes one fee line of a charging bill: item code and name, required and chosen flags, and
 * several amount fields, all kept as strings. ChargeOrderDet.putJson builds one of these for each
 * element of the attachlist JSON array and stores them in its attachlistDet list. The class
 * implements Serializable, so every field must stay serializable; at present all of them are
 * String.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;

/**
 * <ul>
 * <strong>充电的计费明细</strong>
 * <li></li>
 * </ul>
 */
// "attachlist": [
// {
// "calcProcess": "string",
// "chosenFlag": "string",
// "tariffId": "string",
// "itemDesc": "string",
// "itemName": "string",
// "prcId": "string",
// "chargeDesc": "string",
// "chargeItemCode": "string",
// "amount": "string",
// "chargeDetId": "string"
// }
// ]
public class ChargeDet implements Serializable {

	/** 费用项代码 */
	private String chargeItemCode;

	/** 费用项名称：1.充电服务费 2电费 */
	private String itemName;

	/** 计价金额 */
	private String pricingAmt;

	/** 是否必选 0非必选 1必选 */
	private String needFlag;

	/** 费用项描述 */
	private String itemDesc;
	
	/** 可选费用项 0不选 1选 */
	private String chosenFlag;
	
	/** 充电费用ID */
	private String chargeDetId;
	
	/** 收费策略表ID(来自于实收表ID) */
	private String tariffId;
	
	/** 收费方式 */
	private String calcProcess;

	/**
	 * 收费金额
	 */
	private String amount;

	/** 费用项标识 */
	private String itemNo;
	
	/** 收费价格标识 */
	private String prcId;
	
	/** 费用项收费原因描述 */
	private String chargeDesc;
	
	/** 费用项金额 */
	private String itemAmt;

	/**
	 * ChargeOrderDet.putJson uses this constructor, creating an empty object and then filling its
	 * fields from one array element.
	 */
	public ChargeDet() {
		super();
	}

	/**
	 * Sets only the code, name and pricing amount; the other eleven fields stay null.
	 */
	public ChargeDet(String chargeItemCode, String itemName, String pricingAmt) {
		super();
		this.chargeItemCode = chargeItemCode;
		this.itemName = itemName;
		this.pricingAmt = pricingAmt;
	}

	/**
	 * pricingAmt, amount and itemAmt are three separate fields, and setting one leaves the others
	 * as they were.
	 */
	public String getAmount() {
		return amount;
	}

	public String getCalcProcess() {
		return calcProcess;
	}

	public String getChargeDesc() {
		return chargeDesc;
	}

	public String getChargeDetId() {
		return chargeDetId;
	}

	public String getChargeItemCode() {
		return chargeItemCode;
	}

	/**
	 * chosenFlag and needFlag hold the strings "0" or "1" as the field comments describe. Nothing
	 * here converts or validates them, so compare them as strings with equals.
	 */
	public String getChosenFlag() {
		return chosenFlag;
	}

	public String getItemAmt() {
		return itemAmt;
	}

	public String getItemDesc() {
		return itemDesc;
	}

	public String getItemName() {
		return itemName;
	}

	public String getItemNo() {
		return itemNo;
	}

	public String getNeedFlag() {
		return needFlag;
	}

	public String getPrcId() {
		return prcId;
	}

	public String getPricingAmt() {
		return pricingAmt;
	}

	public String getTariffId() {
		return tariffId;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCalcProcess(String calcProcess) {
		this.calcProcess = calcProcess;
	}

	public void setChargeDesc(String chargeDesc) {
		this.chargeDesc = chargeDesc;
	}

	public void setChargeDetId(String chargeDetId) {
		this.chargeDetId = chargeDetId;
	}

	public void setChargeItemCode(String chargeItemCode) {
		this.chargeItemCode = chargeItemCode;
	}

	public void setChosenFlag(String chosenFlag) {
		this.chosenFlag = chosenFlag;
	}

	public void setItemAmt(String itemAmt) {
		this.itemAmt = itemAmt;
	}

	public void setItemDesc(String itemDesc) {
		this.itemDesc = itemDesc;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public void setNeedFlag(String needFlag) {
		this.needFlag = needFlag;
	}

	public void setPrcId(String prcId) {
		this.prcId = prcId;
	}

	public void setPricingAmt(String pricingAmt) {
		this.pricingAmt = pricingAmt;
	}

	public void setTariffId(String tariffId) {
		this.tariffId = tariffId;
	}

	/**
	 * Prints twelve of the fourteen fields; itemNo and itemAmt are left out, so a logged line
	 * won't show them.
	 */
	@Override
	public String toString() {
		return "ChargeDet [chargeItemCode=" + chargeItemCode + ", itemName="
				+ itemName + ", pricingAmt=" + pricingAmt + ", needFlag="
				+ needFlag + ", itemDesc=" + itemDesc + ", chosenFlag="
				+ chosenFlag + ", chargeDetId=" + chargeDetId + ", tariffId="
				+ tariffId + ", calcProcess=" + calcProcess + ", amount="
				+ amount + ", prcId=" + prcId + ", chargeDesc=" + chargeDesc
				+ "]";
	}

}
