/*
 * Holds one tariff row as a plain serializable bean of forty-six String fields. Each field has a
 * getter that returns the stored reference and a setter that replaces it, and the class has no
 * other logic. Nothing checks or converts values, so numbers, dates, flags and time bounds stay as
 * the text they were set with, and any parsing, ordering or range check falls to the caller. There
 * is no shared state and no required call order beyond setting a field before reading it, and a
 * field that was never set reads as null.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;

/**
 * Implements Serializable with the fixed serialVersionUID below, so an instance written by one
 * build can still be read by another while the field layout stays compatible. Adding a field keeps
 * old streams readable. Changing a field's type makes them fail to read, and a renamed field
 * simply comes back null.
 */
public class AutoTariff implements Serializable {

	/**
	 * 详细电价
	 */
	private static final long serialVersionUID = 3806575528227347653L;
	private String autoModel;
	private String billingMode;
	private String billingModeName;
	private String builDate;
	/**
	 * The priority is kept as text, so comparing two values with compareTo orders them by
	 * character, not by number: "10" sorts before "9". Rows ranked by priority need the value
	 * parsed first.
	 */
	private String calcPriority;
	private String calcRule;
	private String chargeItemCode;
	private String city;
	private String county;
	/**
	 * effDate and expDate are independent strings, and nothing checks that one comes before the
	 * other or that either is a well-formed date.
	 */
	private String effDate;
	private String elecMode;
	private String elecModeName;
	/**
	 * Paired with startTime, but neither setter checks the pair's order, so a reversed or empty
	 * span is stored exactly as given.
	 */
	private String endTime;
	/**
	 * endValue and startValue are likewise unchecked text, so a start above the end, or a
	 * non-numeric bound, passes through unchanged.
	 */
	private String endValue;
	private String expDate;
	/**
	 * Like scaledRateValue, this rate is text. Double.parseDouble throws NumberFormatException on
	 * malformed text and NullPointerException when the field was never set, so callers converting
	 * it must handle both.
	 */
	private String fixedRateValue;
	private String itemDesc;
	private String itemId;
	private String itemName;
	/**
	 * A count held as text. An empty string and null are both possible and are distinct values
	 * here.
	 */
	private String limitNum;
	private String mileLimitFlag;
	private String needFlag;
	private String pricingCombId;
	private String pricingPlanId;
	private String pricingSectId;
	private String productCode;
	private String productDesc;
	private String productId;
	private String productName;
	private String productType;
	private String rateUnit;
	private String refTsFlag;
	private String scaledRateValue;
	private String sectType;
	private String startTime;
	private String startValue;
	private String status;
	private String tariffId;
	private String tariffType;
	private String tsCode;
	private String tsCodeName;
	private String tsFlag;
	private String tsId;
	/**
	 * A single String, not a collection. Any list it carries must be split by the caller, and this
	 * class defines no separator.
	 */
	private String tsTimeList;
	private String unit;
	private String unitName;

	/**
	 * Getters hand back the stored reference as it is. Because String is immutable, a caller
	 * cannot change the bean through a returned value.
	 */
	public String getAutoModel() {
		return autoModel;
	}

	public String getBillingMode() {
		return billingMode;
	}

	public String getBillingModeName() {
		return billingModeName;
	}

	public String getBuilDate() {
		return builDate;
	}

	public String getCalcPriority() {
		return calcPriority;
	}

	public String getCalcRule() {
		return calcRule;
	}

	public String getChargeItemCode() {
		return chargeItemCode;
	}

	public String getCity() {
		return city;
	}

	public String getCounty() {
		return county;
	}

	public String getEffDate() {
		return effDate;
	}

	public String getElecMode() {
		return elecMode;
	}

	public String getElecModeName() {
		return elecModeName;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getEndValue() {
		return endValue;
	}

	public String getExpDate() {
		return expDate;
	}

	public String getFixedRateValue() {
		return fixedRateValue;
	}

	public String getItemDesc() {
		return itemDesc;
	}

	public String getItemId() {
		return itemId;
	}

	public String getItemName() {
		return itemName;
	}

	public String getLimitNum() {
		return limitNum;
	}

	public String getMileLimitFlag() {
		return mileLimitFlag;
	}

	public String getNeedFlag() {
		return needFlag;
	}

	public String getPricingCombId() {
		return pricingCombId;
	}

	public String getPricingPlanId() {
		return pricingPlanId;
	}

	public String getPricingSectId() {
		return pricingSectId;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductType() {
		return productType;
	}

	public String getRateUnit() {
		return rateUnit;
	}

	public String getRefTsFlag() {
		return refTsFlag;
	}

	public String getScaledRateValue() {
		return scaledRateValue;
	}

	public String getSectType() {
		return sectType;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getStartValue() {
		return startValue;
	}

	public String getStatus() {
		return status;
	}

	public String getTariffId() {
		return tariffId;
	}

	public String getTariffType() {
		return tariffType;
	}

	public String getTsCode() {
		return tsCode;
	}

	public String getTsCodeName() {
		return tsCodeName;
	}

	public String getTsFlag() {
		return tsFlag;
	}

	public String getTsId() {
		return tsId;
	}

	public String getTsTimeList() {
		return tsTimeList;
	}

	public String getUnit() {
		return unit;
	}

	public String getUnitName() {
		return unitName;
	}

	/**
	 * Setters assign without null or format checks and are not synchronized, so a bean shared
	 * across threads needs outside locking.
	 */
	public void setAutoModel(String autoModel) {
		this.autoModel = autoModel;
	}

	public void setBillingMode(String billingMode) {
		this.billingMode = billingMode;
	}

	public void setBillingModeName(String billingModeName) {
		this.billingModeName = billingModeName;
	}

	public void setBuilDate(String builDate) {
		this.builDate = builDate;
	}

	public void setCalcPriority(String calcPriority) {
		this.calcPriority = calcPriority;
	}

	public void setCalcRule(String calcRule) {
		this.calcRule = calcRule;
	}

	public void setChargeItemCode(String chargeItemCode) {
		this.chargeItemCode = chargeItemCode;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public void setEffDate(String effDate) {
		this.effDate = effDate;
	}

	public void setElecMode(String elecMode) {
		this.elecMode = elecMode;
	}

	public void setElecModeName(String elecModeName) {
		this.elecModeName = elecModeName;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setEndValue(String endValue) {
		this.endValue = endValue;
	}

	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}

	public void setFixedRateValue(String fixedRateValue) {
		this.fixedRateValue = fixedRateValue;
	}

	public void setItemDesc(String itemDesc) {
		this.itemDesc = itemDesc;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setLimitNum(String limitNum) {
		this.limitNum = limitNum;
	}

	public void setMileLimitFlag(String mileLimitFlag) {
		this.mileLimitFlag = mileLimitFlag;
	}

	public void setNeedFlag(String needFlag) {
		this.needFlag = needFlag;
	}

	public void setPricingCombId(String pricingCombId) {
		this.pricingCombId = pricingCombId;
	}

	public void setPricingPlanId(String pricingPlanId) {
		this.pricingPlanId = pricingPlanId;
	}

	public void setPricingSectId(String pricingSectId) {
		this.pricingSectId = pricingSectId;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public void setRateUnit(String rateUnit) {
		this.rateUnit = rateUnit;
	}

	public void setRefTsFlag(String refTsFlag) {
		this.refTsFlag = refTsFlag;
	}

	public void setScaledRateValue(String scaledRateValue) {
		this.scaledRateValue = scaledRateValue;
	}

	public void setSectType(String sectType) {
		this.sectType = sectType;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStartValue(String startValue) {
		this.startValue = startValue;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTariffId(String tariffId) {
		this.tariffId = tariffId;
	}

	public void setTariffType(String tariffType) {
		this.tariffType = tariffType;
	}

	public void setTsCode(String tsCode) {
		this.tsCode = tsCode;
	}

	public void setTsCodeName(String tsCodeName) {
		this.tsCodeName = tsCodeName;
	}

	public void setTsFlag(String tsFlag) {
		this.tsFlag = tsFlag;
	}

	public void setTsId(String tsId) {
		this.tsId = tsId;
	}

	public void setTsTimeList(String tsTimeList) {
		this.tsTimeList = tsTimeList;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
}
