/*
 * Smaller submit result that adds only the acceptance number and the unfinished-order flag to
 * ResultInfo. The one-argument constructor sets appNo and leaves the flag null until
 * setExistsUndoAppFlag runs.
 */
package com.selmenix.android_new_energy_car.domain;

public class OrderSubmitResultInfoOld extends ResultInfo{
	private String appNo;	//受理单号
	private String existsUndoAppFlag;//未完成订单标志

	public OrderSubmitResultInfoOld() {
		super();
	}

	public OrderSubmitResultInfoOld(String appNo) {
		super();
		this.appNo = appNo;
	}

	public String getAppNo() {
		return appNo;
	}

	public String getExistsUndoAppFlag() {
		return existsUndoAppFlag;
	}

	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}

	public void setExistsUndoAppFlag(String existsUndoAppFlag) {
		this.existsUndoAppFlag = existsUndoAppFlag;
	}

	/**
	 * Prints only this class's two fields, not those inherited from ResultInfo.
	 */
	@Override
	public String toString() {
		return "OrderSubmitResultInfo [appNo=" + appNo
				+ ", existsUndoAppFlag=" + existsUndoAppFlag + "]";
	}

}
