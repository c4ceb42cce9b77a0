/*
 * Carries a reply's list of RecordInfo rows plus the overall totalFee, on top of the return code
 * and message inherited from ResultInfo.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

public class RecordResultInfo extends ResultInfo {

	private List<RecordInfo> queryList;
	private String totalFee;
	
	

	public RecordResultInfo() {
		super();
	}

	/**
	 * Stores the given list reference as is, so later changes the caller makes to that list show
	 * up here.
	 */
	public RecordResultInfo(String totalFee, List<RecordInfo> queryList) {
		super();
		this.totalFee = totalFee;
		this.queryList = queryList;
	}

	public List<RecordInfo> getQueryList() {
		return queryList;
	}

	public String getTotalFee() {
		return totalFee;
	}

	public void setQueryList(List<RecordInfo> queryList) {
		this.queryList = queryList;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	@Override
	public String toString() {
		return "RecordResultInfo [totalFee=" + totalFee + ", queryList="
				+ queryList + "]";
	}

}
