/*
 * Records the outcome of one check item as code, name, result and description strings. Only the
 * implicit no-argument constructor exists, so every field is filled through setters. Unlike
 * several neighbouring classes, it does not extend ResultInfo.
 */
package com.selmenix.android_new_energy_car.domain;

public class Check {
	
	/**
	 * 检查项代码
	 */
	private String checkItemCode;
	
	/**
	 * 检查项名称
	 */
	private String checkItemName;
	
	/**
	 * 检查结果
	 */
	private String checkResult;
	
	/**
	 * 检查结果描述
	 */
	private String checkDesc;
	
	public String getCheckDesc() {
		return checkDesc;
	}

	public String getCheckItemCode() {
		return checkItemCode;
	}

	public String getCheckItemName() {
		return checkItemName;
	}

	public String getCheckResult() {
		return checkResult;
	}

	public void setCheckDesc(String checkDesc) {
		this.checkDesc = checkDesc;
	}

	public void setCheckItemCode(String checkItemCode) {
		this.checkItemCode = checkItemCode;
	}

	public void setCheckItemName(String checkItemName) {
		this.checkItemName = checkItemName;
	}

	public void setCheckResult(String checkResult) {
		this.checkResult = checkResult;
	}

	/**
	 * Lists the four fields in declaration order, printing "null" for any that are unset.
	 */
	@Override
	public String toString() {
		return "Check [checkItemCode=" + checkItemCode + ", checkItemName="
				+ checkItemName + ", checkResult=" + checkResult
				+ ", checkDesc=" + checkDesc + "]";
	}
	
}
