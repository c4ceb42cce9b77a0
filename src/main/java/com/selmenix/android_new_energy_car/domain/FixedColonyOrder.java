/*
 * Holds the fields of a parking-space reservation order as a mutable bean extending ResultInfo:
 * member mobile, order type and mode, space number, booking window, plate, tariff and
 * planned-charging values, plus three lists for time-of-use charging plans, their details and
 * flexible space groups. Callers fill it through setters and read it back through getters, and no
 * method checks, converts or links one field to another. Every non-list field is a String, so
 * numbers and times arrive and leave as text that callers must parse. toString prints every field
 * declared here.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

/**
 * 定车预约位订单创建(根据应用类型判断预约类型只区分固定和柔性)
 */
public class FixedColonyOrder extends ResultInfo {
	/**
	 * 会员手机
	 */
	 private String mobile;
	/**
	 * 预约类型
	 */
	 private String orderType;
	/**
	 * 预约方式
	 */
	 private String orderMode;
	/**
	 * 车位编号
	 */
	 private String colonyNo;
	/**
	 * 预约时间
	 */
	 private String orderTime;
	/**
	 * 预约开始时间
	 */
	 private String colonyBgnTime;
	/**
	 * 预约结束时间
	 */
	 private String colonyEndTime;
	/**
	 * 是否紧急预约标志
	 */
	 private String imerengecyFlag;
	/**
	 * 车牌号
	 */
	 private String licenseNo;
	/**
	 * 用电方式
	 */
	 private String elecMode;
	/**
	 * 充电费率类型
	 */
	 private String tariffType;
	/**
	 * 计划充电电量
	 */
	 private String planChargingPq ="";
	/**
	 * 计划充电次数
	 */
	 private String planChargingTimes ="";
	/**
	 * 计划充电金额
	 */
	 private String planChargingAmt ="";
	/**
	 * 储值余额
	 */
	 private String prepayTBal;
	/**
	 * 预约编号
	 */
	 private String appNo;
	/**
	 * 参与日前响应标志
	 */
	 private String joinFlag;
	/**
	 * 分时段计费方案列表
	 */
		private List<Charging> prcChargeList;
	/**
	 * 分时段计费方细列表
	 */
		private List<ChargeDet> prcChargeDetList;
	/**
	 * 柔性车位组列表
	 */
		private List<ExistColony> detailList;
	/**
	 * 账户欠费金额（是否欠费）
	 */
	private String existsUndoAppFlag;
	/**
	 * 缴费状态
	 */
	private String payStatus;
	/**
	 * 车位状态
	 */
	private String colonyStatus;


    /**
     * Returns the reservation number exactly as last set; it stays null until setAppNo is called,
     * since no default is assigned.
     */
    public String getAppNo() {
        return appNo;
    }

    public String getColonyBgnTime() {
        return colonyBgnTime;
    }

    public String getColonyEndTime() {
        return colonyEndTime;
    }

    public String getColonyNo() {
        return colonyNo;
    }

    public String getColonyStatus() {
        return colonyStatus;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are visible
     * through this object; null until setDetailList is called.
     */
    public List<ExistColony> getDetailList() {
        return detailList;
    }

    public String getElecMode() {
        return elecMode;
    }

    public String getExistsUndoAppFlag() {
        return existsUndoAppFlag;
    }

    public String getImerengecyFlag() {
        return imerengecyFlag;
    }

    public String getJoinFlag() {
        return joinFlag;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderMode() {
        return orderMode;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayStatus() {
        return payStatus;
    }

    /**
     * Unlike the other scalar fields, the three planned-charging values start as the empty string,
     * so this returns "" rather than null until set; a caller that tests only for null will treat
     * an unset amount as present.
     */
    public String getPlanChargingAmt() {
        return planChargingAmt;
    }

    /**
     * Starts as "" like the planned amount and count, so an unset planned energy reads back as an
     * empty string.
     */
    public String getPlanChargingPq() {
        return planChargingPq;
    }

    public String getPlanChargingTimes() {
        return planChargingTimes;
    }

    /**
     * Returns the charge-detail list by reference; it is null until set, so callers iterating it
     * must check first.
     */
    public List<ChargeDet> getPrcChargeDetList() {
        return prcChargeDetList;
    }

    public List<Charging> getPrcChargeList() {
        return prcChargeList;
    }

    public String getPrepayTBal() {
        return prepayTBal;
    }

    public String getTariffType() {
        return tariffType;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public void setColonyBgnTime(String colonyBgnTime) {
        this.colonyBgnTime = colonyBgnTime;
    }

    public void setColonyEndTime(String colonyEndTime) {
        this.colonyEndTime = colonyEndTime;
    }

    public void setColonyNo(String colonyNo) {
        this.colonyNo = colonyNo;
    }

    public void setColonyStatus(String colonyStatus) {
        this.colonyStatus = colonyStatus;
    }

    /**
     * Stores the caller's list reference rather than copying it, so later edits to that list
     * change this order's detail list too.
     */
    public void setDetailList(List<ExistColony> detailList) {
        this.detailList = detailList;
    }

    public void setElecMode(String elecMode) {
        this.elecMode = elecMode;
    }

    public void setExistsUndoAppFlag(String existsUndoAppFlag) {
        this.existsUndoAppFlag = existsUndoAppFlag;
    }

    public void setImerengecyFlag(String imerengecyFlag) {
        this.imerengecyFlag = imerengecyFlag;
    }

    public void setJoinFlag(String joinFlag) {
        this.joinFlag = joinFlag;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderMode(String orderMode) {
        this.orderMode = orderMode;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Accepts any value, including null, which replaces the "" default; after
     * setPlanChargingAmt(null) the getter returns null and toString prints planChargingAmt=null.
     */
    public void setPlanChargingAmt(String planChargingAmt) {
        this.planChargingAmt = planChargingAmt;
    }

    public void setPlanChargingPq(String planChargingPq) {
        this.planChargingPq = planChargingPq;
    }

    public void setPlanChargingTimes(String planChargingTimes) {
        this.planChargingTimes = planChargingTimes;
    }

    public void setPrcChargeDetList(List<ChargeDet> prcChargeDetList) {
        this.prcChargeDetList = prcChargeDetList;
    }

    public void setPrcChargeList(List<Charging> prcChargeList) {
        this.prcChargeList = prcChargeList;
    }

    public void setPrepayTBal(String prepayTBal) {
        this.prepayTBal = prepayTBal;
    }

    public void setTariffType(String tariffType) {
        this.tariffType = tariffType;
    }

    @Override
    public String toString() {
        // Concatenates every field declared in this class, with lists printed through their own
        // toString; null fields appear as the text null, so an empty order prints mobile=null but
        // planChargingPq= with nothing after it. Fields inherited from ResultInfo are not
        // included.
        return "FixedColonyOrder [mobile=" + mobile + ", orderType=" + orderType + ", orderMode=" + orderMode
                + ", colonyNo=" + colonyNo + ", orderTime=" + orderTime + ", colonyBgnTime=" + colonyBgnTime
                + ", colonyEndTime=" + colonyEndTime + ", imerengecyFlag=" + imerengecyFlag + ", licenseNo="
                + licenseNo + ", elecMode=" + elecMode + ", tariffType=" + tariffType + ", planChargingPq="
                + planChargingPq + ", planChargingTimes=" + planChargingTimes + ", planChargingAmt=" + planChargingAmt
                + ", prepayTBal=" + prepayTBal + ", appNo=" + appNo + ", joinFlag=" + joinFlag + ", prcChargeList="
                + prcChargeList + ", prcChargeDetList=" + prcChargeDetList + ", detailList=" + detailList
                + ", existsUndoAppFlag=" + existsUndoAppFlag + ", payStatus=" + payStatus + ", colonyStatus="
                + colonyStatus + "]";
    }

}
