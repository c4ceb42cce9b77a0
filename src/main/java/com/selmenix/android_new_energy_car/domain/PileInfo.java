/*
 * Serializable description of one charging pile and one of its guns: identity, type, charging
 * mode, status, electrical ratings, and a list of charge amounts, with everything but the list
 * stored as text. Most string fields start as empty strings, so their getters return empty text
 * rather than null until set. displayName and chargeAmtList start null. getPileStatusl and
 * setPileStatusl are a second pair of names over the same pileStatus field.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;
import java.util.List;

public class PileInfo implements Serializable {
	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized PileInfo
	 * data fail to deserialize.
	 */
	private static final long serialVersionUID = -1851768829528285367L;
	/**
	 * Public constant equal to the class's simple name; this class never reads it.
	 */
	public static final String SER_KEY = "PileInfo";
	private String pileNo = "";// 充电桩编码
	private String pileName = "";// 充电桩名称
	private String pileType = "";// 充电桩类型
	private String elecMode = "";// 充电方式
	private String pileStatus = "";// 充电桩状态
	private String gunNo = "";// 枪编号
	private String gunName = "";// 枪名
	private String chargeVolt = "";// 充电电压
	private String maxCurrent = "";// 最大电流
	private String powerRating = "";// 最大功率
	private String gunStatus = "";// 枪状态
	private String gunStatusName = "";// 枪状态名称
	/**
	 * Has no initializer, unlike the fields above, so it is null until set.
	 */
	private String displayName;// 充电桩展示名

	/**
	 * Null until setChargeAmtList runs; the getter returns the stored list itself.
	 */
	private List<ChargeAmt> chargeAmtList;// 计费列表

	public List<ChargeAmt> getChargeAmtList() {
		return chargeAmtList;
	}

	public String getChargeVolt() {
		return chargeVolt;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getElecMode() {
		return elecMode;
	}

	public String getGunName() {
		return gunName;
	}

	public String getGunNo() {
		return gunNo;
	}

	public String getGunStatus() {
		return gunStatus;
	}

	public String getGunStatusName() {
		return gunStatusName;
	}

	public String getMaxCurrent() {
		return maxCurrent;
	}

	public String getPileName() {
		return pileName;
	}

	public String getPileNo() {
		return pileNo;
	}

	public String getPileStatus() {
		return pileStatus;
	}

	/**
	 * Reads the same pileStatus field as getPileStatus, so both names always return the same
	 * value.
	 */
	public String getPileStatusl() {
		return pileStatus;
	}

	public String getPileType() {
		return pileType;
	}

	public String getPowerRating() {
		return powerRating;
	}

	public void setChargeAmtList(List<ChargeAmt> chargeAmtList) {
		this.chargeAmtList = chargeAmtList;
	}

	public void setChargeVolt(String chargeVolt) {
		this.chargeVolt = chargeVolt;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setElecMode(String elecMode) {
		this.elecMode = elecMode;
	}

	public void setGunName(String gunName) {
		this.gunName = gunName;
	}

	public void setGunNo(String gunNo) {
		this.gunNo = gunNo;
	}

	public void setGunStatus(String gunStatus) {
		this.gunStatus = gunStatus;
	}

	public void setGunStatusName(String gunStatusName) {
		this.gunStatusName = gunStatusName;
	}

	public void setMaxCurrent(String maxCurrent) {
		this.maxCurrent = maxCurrent;
	}

	public void setPileName(String pileName) {
		this.pileName = pileName;
	}

	public void setPileNo(String pileNo) {
		this.pileNo = pileNo;
	}

	public void setPileStatus(String pileStatus) {
		this.pileStatus = pileStatus;
	}

	/**
	 * Writes pileStatus, so this setter and setPileStatus overwrite each other and whichever runs
	 * last wins.
	 */
	public void setPileStatusl(String pileStatusl) {
		this.pileStatus = pileStatusl;
	}

	public void setPileType(String pileType) {
		this.pileType = pileType;
	}

	public void setPowerRating(String powerRating) {
		this.powerRating = powerRating;
	}

	/**
	 * Prints identity, mode, status, gun number, ratings and the charge list; gunName, gunStatus,
	 * gunStatusName and displayName are left out.
	 */
	@Override
	public String toString() {
		return "PileInfo [pileNo=" + pileNo + ", pileName=" + pileName
				+ ", pileType=" + pileType + ", elecMode=" + elecMode
				+ ", pileStatus=" + pileStatus + ", gunNo=" + gunNo
				+ ", chargeVolt=" + chargeVolt + ", maxCurrent=" + maxCurrent
				+ ", powerRating=" + powerRating + ", chargeAmtList="
				+ chargeAmtList + "]";
	}

}
