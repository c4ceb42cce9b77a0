/*
 * Carries the live state of a charging session: pile and gun identity, electrical ratings, planned
 * start and end times, status, elapsed and remaining time, and energy and amount charged so far.
 * The class extends ResultInfo. putJson builds an instance by parsing JSON text and passing the
 * root object to the inherited initReturnHead and setJson2Field helpers. All values are held as
 * strings, so formatting and arithmetic are left to callers. getPileTypeName and setPileTypeName
 * are a second name for gunTypeName.
 */
package com.selmenix.android_new_energy_car.domain;

import org.json.JSONException;
import org.json.JSONObject;

public class ChargeProgressInfo extends ResultInfo {
	// 参数
	private String mobile;//申请人电话
	private String pileNo;//充电桩编号
	private String pileName;//充电桩名称
	private String gunNo;//充电枪编号
	private String chargeVolt;//充电电压
	private String maxCurrent;//最大输出电流
	private String powerRating;//功率等级
	private String gunTypeName;//充电类型
	private String chargeProgress;//充电进度
	private String bgnTime;//计划开始时间
	private String planEndTime;//计划结束时间
	private String chargeStatus;//充电状态
	private String alreadyTimes;//已充电时间
	private String remainTimes;//剩余充电时间
	private String appNo;
	private String alreadyElecs;//已充电量
	private String alreadyAmounts;//已充金额
	private String chargeStatusName;//充电状态名称
	
	/**
	 * Leaves every field null; putJson starts from this constructor before mapping the JSON.
	 */
	public ChargeProgressInfo() {
		
	}
	
	/**
	 * Sets fourteen of the eighteen fields. appNo, alreadyElecs, alreadyAmounts and
	 * chargeStatusName are not parameters, so they stay null until their setters run.
	 */
	public ChargeProgressInfo(String mobile,String pileNo,String pileName,String gunNo,String chargeVolt,
			String maxCurrent,String powerRating,String gunTypeName,String chargeProgress,String bgnTime,String planEndTime,
			String chargeStatus,String alreadyTimes,String remainTimes){
		this.mobile = mobile;
		this.pileNo = pileNo;
		this.pileName = pileName;
		this.gunNo = gunNo;
		this.chargeVolt = chargeVolt;
		this.maxCurrent = maxCurrent;
		this.powerRating = powerRating;
		this.gunTypeName = gunTypeName;
		this.chargeProgress = chargeProgress;
		this.bgnTime = bgnTime;
		this.planEndTime = planEndTime;
		this.chargeStatus = chargeStatus;
		this.alreadyTimes = alreadyTimes;
		this.remainTimes = remainTimes;
	}
	
	/**
	 * Never returns null, because the instance exists before parsing and both catch blocks only
	 * print the stack trace. Invalid JSON therefore gives an object whose fields are all null, and
	 * a failure inside the field mapping keeps whatever was set before it.
	 */
	public static ChargeProgressInfo putJson(String json){
		ChargeProgressInfo chargeProgressInfo = new ChargeProgressInfo();
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);
			initReturnHead(chargeProgressInfo, jsonObject);
			setJson2Field(jsonObject, chargeProgressInfo);
			
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return chargeProgressInfo;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPileNo() {
		return pileNo;
	}

	public String getPileName() {
		return pileName;
	}

	public String getGunNo() {
		return gunNo;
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

	public String getGunTypeName() {
		return gunTypeName;
	}

	public String getChargeProgress() {
		return chargeProgress;
	}

	public String getBgnTime() {
		return bgnTime;
	}

	public String getPlanEndTime() {
		return planEndTime;
	}

	public String getChargeStatus() {
		return chargeStatus;
	}

	public String getAlreadyTimes() {
		return alreadyTimes;
	}

	public String getRemainTimes() {
		return remainTimes;
	}

	public String getAppNo() {
		return appNo;
	}
	
	public String getAlreadyElecs() {
		return alreadyElecs;
	}

	public String getAlreadyAmounts() {
		return alreadyAmounts;
	}
	
	public String getChargeStatusName() {
		return chargeStatusName;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPileNo(String pileNo) {
		this.pileNo = pileNo;
	}

	public void setPileName(String pileName) {
		this.pileName = pileName;
	}

	public void setGunNo(String gunNo) {
		this.gunNo = gunNo;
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

	public void setGunTypeName(String gunTypeName) {
		this.gunTypeName = gunTypeName;
	}

	public void setChargeProgress(String chargeProgress) {
		this.chargeProgress = chargeProgress;
	}

	public void setBgnTime(String bgnTime) {
		this.bgnTime = bgnTime;
	}

	public void setPlanEndTime(String planEndTime) {
		this.planEndTime = planEndTime;
	}

	public void setChargeStatus(String chargeStatus) {
		this.chargeStatus = chargeStatus;
	}

	public void setAlreadyTimes(String alreadyTimes) {
		this.alreadyTimes = alreadyTimes;
	}

	public void setRemainTimes(String remainTimes) {
		this.remainTimes = remainTimes;
	}

	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}
	
	public void setAlreadyElecs(String alreadyElecs) {
		this.alreadyElecs = alreadyElecs;
	}

	public void setAlreadyAmounts(String alreadyAmounts) {
		this.alreadyAmounts = alreadyAmounts;
	}
	
	public void setChargeStatusName(String chargeStatusName) {
		this.chargeStatusName = chargeStatusName;
	}

	/**
	 * This pair reads and writes gunTypeName, the same field behind getGunTypeName and
	 * setGunTypeName, so a change through either name shows through the other.
	 */
	public String getPileTypeName() {
		return gunTypeName;
	}

	public void setPileTypeName(String gunTypeName) {
		this.gunTypeName = gunTypeName;
	}

	@Override
	public String toString() {
		// The output ends at appNo; alreadyElecs, alreadyAmounts and chargeStatusName do not
		// appear in it.
		return "ChargeProgressInfo [mobile=" + mobile + ", pileNo=" + pileNo
				+ ", pileName=" + pileName + ", gunNo=" + gunNo
				+ ", chargeVolt=" + chargeVolt + ", maxCurrent=" + maxCurrent
				+ ", powerRating=" + powerRating + ", gunTypeName="
				+ gunTypeName + ", chargeProgress=" + chargeProgress
				+ ", bgnTime=" + bgnTime + ", planEndTime=" + planEndTime
				+ ", chargeStatus=" + chargeStatus + ", alreadyTimes="
				+ alreadyTimes + ", remainTimes=" + remainTimes
				+ ", appNo=" + appNo + "]";
	}

}
