/*
 * Holds one charging reservation as the server returns it: applicant, station, pile and gun
 * identifiers, electrical ratings, planned charge values, reservation number and invoice mailing
 * details, plus two lists of projected charges. putJson fills it from JSON text. It first hands
 * the root object to the inherited initReturnHead and setJson2Field helpers, then builds a
 * Charging for each element of prcChargeList and a ChargeDet for each element of prcChargeDetList.
 * Every other member is a plain getter, setter or toString.
 */
package com.selmenix.android_new_energy_car.domain;

import com.ls.bs.android.xiex.vo.BaseVO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Because the class extends BaseVO, the static helpers that putJson calls come from that
 * hierarchy. Every scalar field is a String, so callers must parse numeric values such as voltage,
 * current or balance themselves.
 */
public class ChargeOrderInfo extends BaseVO{
	private String mobile;//申请人电话
	private String orderType;//预约类型
	private String orderMode;//应用模式
	private String chargingType;//充电方式
	private String stationNo;//充电站编号
	private String pileNo;//充电桩编号
	private String gunNo;//充电枪编号
	private String elecMode;//供电模式
	private String chargeVolt;//充电电压
	private String maxCurrent;//最大输出电流
	private String powerRating;//功率等级
	private String licenseNo;//车牌号
	private String tariffType;//电费类型
	/**
	 * These three planned-charging fields start as empty strings while the other fields start as
	 * null, so a new instance returns "" from their getters until a setter or the JSON mapping
	 * replaces them.
	 */
	private String planChargingPq = "";//计划充电电量度数
	private String planChargingTimes = "";//计划充电时间
	private String planChargingAmt = "" ;//计划充电金额
	private String prepayTBal;//预付电费余额
	private String appNo;//预约编号
	private String existsUndoAppFlag;//是否存在未完成预约
	/**
	 * Both lists are null on a new instance; putJson replaces each one with a list, possibly
	 * empty, once its loop finishes.
	 */
	private List<Charging> prcChargeList; //预计充电电费
	private List<ChargeDet> prcChargeDetList; //预计充电服务费
    /**
     * The invoice and mailing fields below have getters and setters, but toString leaves them out.
     */
    private String recipients ; // 发票收件人
    private String mailAddr ; // 收件地址 
    private String postCode ; // 邮政编码
    private String phoneNo ; // 收件电话
    private String invoiceFlag; // 是否领取发票
    private String invoiceMailAmt; // 发票快递费用
    private String invoiceTitle; // 发票抬头
	
	/**
	 * Returns a new instance and never returns null or throws. Any exception during parsing or
	 * mapping is printed and swallowed, so bad input gives an object holding only what was set
	 * before the failure, with everything else left at its defaults.
	 */
	public static ChargeOrderInfo putJson(String json){
		ChargeOrderInfo chargeOrder = new ChargeOrderInfo();
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);
			// The header is read first, then the root object's values are mapped onto this
			// instance, and only after that are the nested arrays handled.
			initReturnHead(chargeOrder, jsonObject);
			setJson2Field(jsonObject, chargeOrder);
			// 预计充电电费
			JSONArray jsonArr = getJSONArray(jsonObject, "prcChargeList");
			List<Charging> prcChargeList = new ArrayList<Charging>();
			for(int i=0;i<jsonArr.length(); i++){
				Charging charging = new Charging();
				setJson2Field(jsonArr.getJSONObject(i), charging);
				prcChargeList.add(charging);
			}
			chargeOrder.setPrcChargeList(prcChargeList);
			
			// 预计充电服务费
			jsonArr = getJSONArray(jsonObject, "prcChargeDetList");
			List<ChargeDet> prcChargeDetList = new ArrayList<ChargeDet>();
			for(int i=0;i<jsonArr.length(); i++){
				ChargeDet chargeDet = new ChargeDet();
				setJson2Field(jsonArr.getJSONObject(i), chargeDet);
				prcChargeDetList.add(chargeDet);
      		}
			chargeOrder.setPrcChargeDetList(prcChargeDetList);
		}catch (Exception e) {
			// Printing is the only handling here; the caller gets no signal of the failure beyond
			// fields left unset.
			e.printStackTrace();
		}
		return chargeOrder;
	}
	
	public String getMobile() {
		return mobile;
	}

	public String getOrderType() {
		return orderType;
	}

	public String getOrderMode() {
		return orderMode;
	}

	public String getChargingType() {
		return chargingType;
	}

	public String getStationNo() {
		return stationNo;
	}

	public String getPileNo() {
		return pileNo;
	}

	public String getGunNo() {
		return gunNo;
	}

	public String getElecMode() {
		return elecMode;
	}

	public String getChargeVolt() {
		return chargeVolt;
	}

	public String getMaxCurrent() {
		return maxCurrent;
	}

	public String getPowerRating() {
		return powerRating;
	}

	public String getLicenseNo() {
		return licenseNo;
	}

	public String getTariffType() {
		return tariffType;
	}

	public String getPlanChargingPq() {
		return planChargingPq;
	}

	public String getPlanChargingTimes() {
		return planChargingTimes;
	}

	public String getPlanChargingAmt() {
		return planChargingAmt;
	}

	public String getPrepayTBal() {
		return prepayTBal;
	}

	public String getAppNo() {
		return appNo;
	}

	public String getExistsUndoAppFlag() {
		return existsUndoAppFlag;
	}

	public List<Charging> getPrcChargeList() {
		return prcChargeList;
	}
	
	public List<ChargeDet> getPrcChargeDetList() {
		return prcChargeDetList;
	}

	public String getRecipients() {
		return recipients;
	}

	public String getMailAddr() {
		return mailAddr;
	}

	public String getPostCode() {
		return postCode;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getInvoiceFlag() {
		return invoiceFlag;
	}

	public String getInvoiceMailAmt() {
		return invoiceMailAmt;
	}

	public String getInvoiceTitle() {
		return invoiceTitle;
	}


	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setOrderMode(String orderMode) {
		this.orderMode = orderMode;
	}

	public void setChargingType(String chargingType) {
		this.chargingType = chargingType;
	}

	public void setStationNo(String stationNo) {
		this.stationNo = stationNo;
	}

	public void setPileNo(String pileNo) {
		this.pileNo = pileNo;
	}

	public void setGunNo(String gunNo) {
		this.gunNo = gunNo;
	}

	public void setElecMode(String elecMode) {
		this.elecMode = elecMode;
	}

	public void setChargeVolt(String chargeVolt) {
		this.chargeVolt = chargeVolt;
	}

	public void setMaxCurrent(String maxCurrent) {
		this.maxCurrent = maxCurrent;
	}

	public void setPowerRating(String powerRating) {
		this.powerRating = powerRating;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	public void setTariffType(String tariffType) {
		this.tariffType = tariffType;
	}

	public void setPlanChargingPq(String planChargingPq) {
		this.planChargingPq = planChargingPq;
	}

	public void setPlanChargingTimes(String planChargingTimes) {
		this.planChargingTimes = planChargingTimes;
	}

	public void setPlanChargingAmt(String planChargingAmt) {
		this.planChargingAmt = planChargingAmt;
	}

	public void setPrepayTBal(String prepayTBal) {
		this.prepayTBal = prepayTBal;
	}

	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}

	public void setExistsUndoAppFlag(String existsUndoAppFlag) {
		this.existsUndoAppFlag = existsUndoAppFlag;
	}

	public void setPrcChargeList(List<Charging> prcChargeList) {
		this.prcChargeList = prcChargeList;
	}
	
	public void setPrcChargeDetList(List<ChargeDet> prcChargeDetList) {
		this.prcChargeDetList = prcChargeDetList;
	}

	public void setRecipients(String recipients) {
		this.recipients = recipients;
	}

	public void setMailAddr(String mailAddr) {
		this.mailAddr = mailAddr;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setInvoiceFlag(String invoiceFlag) {
		this.invoiceFlag = invoiceFlag;
	}

	public void setInvoiceMailAmt(String invoiceMailAmt) {
		this.invoiceMailAmt = invoiceMailAmt;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	@Override
	public String toString() {
		// This also calls toString on each Charging and ChargeDet in the two lists.
		return "ChargeOrderInfo [mobile=" + mobile + ", orderType=" + orderType
				+ ", orderMode=" + orderMode + ", chargingType=" + chargingType
				+ ", stationNo=" + stationNo + ", pileNo=" + pileNo + ", gunNo="
				+ gunNo + ", elecMode=" + elecMode + ", chargeVolt="
				+ chargeVolt + ", maxCurrent=" + maxCurrent + ", powerRating="
				+ powerRating + ", licenseNo=" + licenseNo + ", tariffType="
				+ tariffType + ", planChargingPq=" + planChargingPq
				+ ", planChargingTimes=" + planChargingTimes
				+ ", planChargingAmt=" + planChargingAmt + ", prepayTBal="
				+ prepayTBal + ", appNo=" + appNo + ", existsUndoAppFlag="
				+ existsUndoAppFlag + ", prcChargeList=" + prcChargeList
				+ ", prcChargeDetList=" + prcChargeDetList + "]";
	}



}
