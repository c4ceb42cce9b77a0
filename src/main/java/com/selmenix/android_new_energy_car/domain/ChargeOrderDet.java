/*
 * Models one charging order and turns a server JSON reply into it. putJson creates an empty
 * instance and passes the parsed object to the inherited initReturnHead and setJson2Field helpers.
 * It then rebuilds the attachlist array as ChargeDet objects and stores them in attachlistDet.
 * Outside that path, state comes from the constructor and setters, and most values stay unparsed
 * strings. The chargingNo accessors and the stationNo accessors read and write the same stationNo
 * field, so each pair sees the other's changes.
 */
package com.selmenix.android_new_energy_car.domain;

import com.ls.bs.android.xiex.vo.BaseVO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <ul>
 * <strong>充电的订单信息</strong>
 * <li></li>
 * </ul>
 */
public class ChargeOrderDet extends BaseVO {
	/** 订单编号 */
	private String appNo;
	/** 订单来源,C-用车 Y-压车,X-刷卡 */
	private String orderType;
	/** 预约当前时间 */
	private String applyTime;
	/** 订单模式 IC-立即充电 RC-预约充电 */
	private String orderMode;
	/** 充电站编号(预约 用车参数带过来) */
	private String stationNo;
	/** 充电桩编号 */
	private String pileNo;
	/** 充电方式 A-自动充电 S-按电量 T-按时间 M-按金额 */
	private String elecMode;
	/** 充电枪编号 */
	private String gunNo;
	/** 充电电压 */
	private String chargeVolt;
	/** 最大电流 */
	private String maxCurrent;
	/** 充电功率 */
	private String powerRating;
	/** 车牌 */
	private String licenseNo;
	/** 计费类型 1-按电量,2-按时间,4按功率功率计费 */
	private String tariffType;

	/** 计划充电电量 */
	private String planChargingPq;
	/** 计划充电时长 */
	private String planChargingTimes;
	/** 计划充电金额 */
	private String planChargingAmt;
	/** 预付总金额 */
	private String prepayTBal;

	/** 充电电量 */
	private String chargingPq;
	/** 充电时长 */
	private String chargingTimes;
	/** 充电金额 */
	private String chargingAmt;
	/** 充电开始时间 */
	private String bgnTime;
	/** 充电结束时间 */
	private String endTime;

	/** 应支付金额 */
	private String settleBal;
	/** 支付状态 2000-支付成功 2040支付中 */
	private String payStatus;
	/** 订单状态 充电订单，10初始化 50预约中 2010结束充电/已生成待支付（待支付）30进行中（充电中） 40预约失败/充电异常 2000充电完成（已支付） 20取消 */
	private String chargeStatus;
	/** 积分抵扣金额 */
	private String pointsDedBal;
	/** 优惠券抵扣金额 */
	private String couponDedBal;
	/** 优惠券优惠名称 */
	private String displayName;
	/** 订单金额 */
	private String orderAmt;
	
	/** 订单状态 */
	private String status;
	
	/** 订单状态名称 */
	private String statusName;
	
	/** 充电状态名称 */
	private String chargeStatusName;
	
	/** 支付状态名称 */
	private String payStatusName;
	
	/** 站点地址 */
	private String stationAddr;

	/** 用车纬度 */
	private Double rtLat;

	/** 用车经度 */
	private Double rtLon;

	/** 账户详情 */
	private List<Bal> balList;

	/** 集群充电流程信息对象 */
	private List<Charging> prcChargeList = new ArrayList<Charging>();

	/** 充电计费明细 */
	private List<ChargeDet> attachlistDet = new ArrayList<ChargeDet>();

	/**
	 * An instance made here has null in every String, Double and balList field. prcChargeList and
	 * attachlistDet start as empty ArrayLists, so their getters return a list rather than null
	 * until a setter replaces it.
	 */
	public ChargeOrderDet() {
		super();
	}

	/**
	 * Takes twenty-six positional parameters, twenty-five of them Strings in field-declaration
	 * order, so a swapped pair compiles without warning. Fields outside this list stay null, such
	 * as status, orderAmt, the coupon and points amounts and the coordinates.
	 */
	public ChargeOrderDet(String appNo, String orderType, String applyTime,
			String orderMode, String stationNo, String pileNo,
			String elecMode, String gunNo, String chargeVolt,
			String maxCurrent, String powerRating, String licenseNo,
			String tariffType, String planChargingPq,
			String planChargingTimes, String planChargingAmt,
			String prepayTBal, String chargingPq, String chargingTimes,
			String chargingAmt, String bgnTime, String endTime,
			String settleBal, String payStatus, String chargeStatus,
			List<Bal> balList) {
		super();
		this.appNo = appNo;
		this.orderType = orderType;
		this.applyTime = applyTime;
		this.orderMode = orderMode;
		this.stationNo = stationNo;
		this.pileNo = pileNo;
		this.elecMode = elecMode;
		this.gunNo = gunNo;
		this.chargeVolt = chargeVolt;
		this.maxCurrent = maxCurrent;
		this.powerRating = powerRating;
		this.licenseNo = licenseNo;
		this.tariffType = tariffType;
		this.planChargingPq = planChargingPq;
		this.planChargingTimes = planChargingTimes;
		this.planChargingAmt = planChargingAmt;
		this.prepayTBal = prepayTBal;
		this.chargingPq = chargingPq;
		this.chargingTimes = chargingTimes;
		this.chargingAmt = chargingAmt;
		this.bgnTime = bgnTime;
		this.endTime = endTime;
		this.settleBal = settleBal;
		this.payStatus = payStatus;
		this.chargeStatus = chargeStatus;
		// The caller's list is stored by reference, so later changes to that list show up in this
		// order.
		this.balList = balList;
	}


	/**
	 * 处理Json串为ChargeOrderDet对象
	 * 
	 * @param result
	 * @return
	 */
	public static ChargeOrderDet putJson(String result) {
		// The object is created before parsing so the method returns it instead of throwing for
		// any Exception. Fields set before a failure keep their values, the rest keep their
		// defaults, and the stack trace is printed.
		ChargeOrderDet ret = new ChargeOrderDet();
		try {
			// Malformed input throws here, before either helper runs, so the caller gets the bare
			// default object; a null check on the result cannot detect this failure.
			JSONObject json = new JSONObject(result);
			// 头访问赋值
			initReturnHead(ret, json);
			// body
			setJson2Field(json, ret); // 设置业务访问参数
											
			// The attachlist value is read as a string and parsed separately below. If it comes
			// back null, contains throws, the catch prints the trace, and attachlistDet keeps its
			// empty default.
			String attachlistStr = getString(json, "attachlist");
			// replaceAll treats its first argument as a regular expression, but "//" has no
			// special characters, so every double slash is removed literally; for example, the
			// text x//y becomes xy before the array is parsed.
			if (attachlistStr.contains("//")) {
				attachlistStr = attachlistStr.replaceAll("//", "");
			}

			// The text must parse as a JSON array; an object or other text throws here and leaves
			// attachlistDet at its earlier value.
			JSONArray attachlist = new JSONArray(attachlistStr); // 解析数组[]
			List<ChargeDet> chargeDetList = new ArrayList<ChargeDet>();
			// Each element becomes a fresh ChargeDet filled by the same field-copy helper, in
			// array order. An empty array yields an empty list, which still replaces the existing
			// one.
			for (int i = 0; i < attachlist.length(); i++) {
				JSONObject o = attachlist.getJSONObject(i);
				ChargeDet chargeDet = new ChargeDet();
				setJson2Field(o, chargeDet);
				chargeDetList.add(chargeDet);
			}
			ret.setAttachlistDet(chargeDetList);

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;

	}

	public String getAppNo() {
		return appNo;
	}

	public String getApplyTime() {
		return applyTime;
	}

	/**
	 * Returns the live list, not a copy, so callers that add to it change this order's details.
	 */
	public List<ChargeDet> getAttachlistDet() {
		return attachlistDet;
	}

	/**
	 * Unlike the other two lists, balList has no initializer, so it is null until assigned.
	 */
	public List<Bal> getBalList() {
		return balList;
	}

	public String getBgnTime() {
		return bgnTime;
	}

	/**
	 * Returns the raw status code string, such as "2010" or "30" from the field comment, so
	 * compare it with equals rather than ==.
	 */
	public String getChargeStatus() {
		return chargeStatus;
	}
	
	/**
	 * Each name field is held apart from its code, so setting chargeStatus does not update
	 * chargeStatusName.
	 */
	public String getChargeStatusName() {
		return chargeStatusName;
	}

	public String getChargeVolt() {
		return chargeVolt;
	}

	public String getChargingAmt() {
		return chargingAmt;
	}

	/**
	 * 转为充电流程
	 * 
	 * @return
	 */
	public String getChargingNo() {
		// Returns stationNo; there is no separate chargingNo field, so this method and
		// getStationNo give the same value.
		return stationNo;
	}

	public String getChargingPq() {
		return chargingPq;
	}

	public String getChargingTimes() {
		return chargingTimes;
	}
	
	public String getCouponDedBal() {
		return couponDedBal;
	}
	
	public String getDisplayName() {
		return displayName;
	}

	public String getElecMode() {
		return elecMode;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getGunNo() {
		return gunNo;
	}

	public String getLicenseNo() {
		return licenseNo;
	}

	public String getMaxCurrent() {
		return maxCurrent;
	}

	public String getOrderAmt() {
		return orderAmt;
	}

	public String getOrderMode() {
		return orderMode;
	}

	public String getOrderType() {
		return orderType;
	}

	public String getPayStatus() {
		return payStatus;
	}
	
	public String getPayStatusName() {
		return payStatusName;
	}

	public String getPileNo() {
		return pileNo;
	}

	public String getPlanChargingAmt() {
		return planChargingAmt;
	}

	public String getPlanChargingPq() {
		return planChargingPq;
	}

	public String getPlanChargingTimes() {
		return planChargingTimes;
	}
	
	public String getPointsDedBal() {
		return pointsDedBal;
	}

	public String getPowerRating() {
		return powerRating;
	}

	/**
	 * Starts as an empty list, and putJson's own code never fills it, so it stays empty after
	 * parsing unless the inherited helper or a caller sets it.
	 */
	public List<Charging> getPrcChargeList() {
		return prcChargeList;
	}

	public String getPrepayTBal() {
		return prepayTBal;
	}

	/**
	 * rtLat and rtLon are boxed Doubles that are null when unset, so unboxing them at a call site
	 * throws.
	 */
	public Double getRtLat() {
		return rtLat;
	}

	public Double getRtLon() {
		return rtLon;
	}

	public String getSettleBal() {
		return settleBal;
	}

	public String getStationAddr() {
		return stationAddr;
	}

	/**
	 * 转为充电流程
	 * 
	 * @return
	 */
	public String getStationNo() {
		return stationNo;
	}

	public String getStatus() {
		return status;
	}
	
	public String getStatusName() {
		return statusName;
	}

	public String getTariffType() {
		return tariffType;
	}

	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	/**
	 * Stores the given list by reference; passing null makes getAttachlistDet return null.
	 */
	public void setAttachlistDet(List<ChargeDet> attachlistDet) {
		this.attachlistDet = attachlistDet;
	}

	public void setBalList(List<Bal> balList) {
		this.balList = balList;
	}

	public void setBgnTime(String bgnTime) {
		this.bgnTime = bgnTime;
	}

	public void setChargeStatus(String chargeStatus) {
		this.chargeStatus = chargeStatus;
	}
	
	public void setChargeStatusName(String chargeStatusName) {
		this.chargeStatusName = chargeStatusName;
	}

	public void setChargeVolt(String chargeVolt) {
		this.chargeVolt = chargeVolt;
	}

	public void setChargingAmt(String chargingAmt) {
		this.chargingAmt = chargingAmt;
	}

	/**
	 * 转为充电流程
	 */
	public void setChargingNo(String chargingNo) {
		// Writes stationNo, so calling setChargingNo and then setStationNo keeps only the second
		// value.
		this.stationNo = chargingNo;
	}

	public void setChargingPq(String chargingPq) {
		this.chargingPq = chargingPq;
	}

	public void setChargingTimes(String chargingTimes) {
		this.chargingTimes = chargingTimes;
	}

	public void setCouponDedBal(String couponDedBal) {
		this.couponDedBal = couponDedBal;
	}


	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setElecMode(String elecMode) {
		this.elecMode = elecMode;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	

	public void setGunNo(String gunNo) {
		this.gunNo = gunNo;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	public void setMaxCurrent(String maxCurrent) {
		this.maxCurrent = maxCurrent;
	}

	public void setOrderAmt(String orderAmt) {
		this.orderAmt = orderAmt;
	}

	public void setOrderMode(String orderMode) {
		this.orderMode = orderMode;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}
	
	public void setPayStatusName(String payStatusName) {
		this.payStatusName = payStatusName;
	}

	public void setPileNo(String pileNo) {
		this.pileNo = pileNo;
	}

	public void setPlanChargingAmt(String planChargingAmt) {
		this.planChargingAmt = planChargingAmt;
	}

	public void setPlanChargingPq(String planChargingPq) {
		this.planChargingPq = planChargingPq;
	}

	public void setPlanChargingTimes(String planChargingTimes) {
		this.planChargingTimes = planChargingTimes;
	}

	public void setPointsDedBal(String pointsDedBal) {
		this.pointsDedBal = pointsDedBal;
	}

	public void setPowerRating(String powerRating) {
		this.powerRating = powerRating;
	}

	public void setPrcChargeList(List<Charging> prcChargeList) {
		this.prcChargeList = prcChargeList;
	}

	public void setPrepayTBal(String prepayTBal) {
		this.prepayTBal = prepayTBal;
	}

	public void setRtLat(Double rtLat) {
		this.rtLat = rtLat;
	}

	public void setRtLon(Double rtLon) {
		this.rtLon = rtLon;
	}

	public void setSettleBal(String settleBal) {
		this.settleBal = settleBal;
	}

	public void setStationAddr(String stationAddr) {
		this.stationAddr = stationAddr;
	}

	/**
	 * 转为充电流程
	 */
	public void setStationNo(String stationNo) {
		this.stationNo = stationNo;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public void setTariffType(String tariffType) {
		this.tariffType = tariffType;
	}

	/**
	 * Prints stationNo under the label chargingNo, and prints balList through each Bal's toString.
	 * Fields such as orderAmt, status, the coupon and points amounts, the coordinates,
	 * prcChargeList and attachlistDet are not included.
	 */
	@Override
	public String toString() {
		return "ChargeOrderDet [appNo=" + appNo + ", orderType=" + orderType
				+ ", applyTime=" + applyTime + ", orderMode=" + orderMode
				+ ", chargingNo=" + stationNo + ", pileNo=" + pileNo
				+ ", elecMode=" + elecMode + ", gunNo=" + gunNo
				+ ", chargeVolt=" + chargeVolt + ", maxCurrent=" + maxCurrent
				+ ", powerRating=" + powerRating + ", licenseNo=" + licenseNo
				+ ", tariffType=" + tariffType + ", planChargingPq="
				+ planChargingPq + ", planChargingTimes=" + planChargingTimes
				+ ", planChargingAmt=" + planChargingAmt + ", prepayTBal="
				+ prepayTBal + ", chargingPq=" + chargingPq
				+ ", chargingTimes=" + chargingTimes + ", chargingAmt="
				+ chargingAmt + ", bgnTime=" + bgnTime + ", endTime="
				+ endTime + ", settleBal=" + settleBal + ", payStatus="
				+ payStatus + ", chargeStatus=" + chargeStatus
				+ ", stationAddr=" + stationAddr + ", balList=" + balList + "]";
	}


}
