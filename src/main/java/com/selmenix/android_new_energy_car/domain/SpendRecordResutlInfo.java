package com.selmenix.android_new_energy_car.domain;

import java.util.List;

/**
 * Result of a spend-record query: the record list plus a total. The total is a String like each
 * record's settleBal and is not recomputed from the list here.
 */
public class SpendRecordResutlInfo extends ResultInfo {
	private List<SpendRecordInfo> queryList;
	private String totalFee; // 消费总金额

	public SpendRecordResutlInfo() {
		super();
	}

	/**
	 * Both values are stored as given. The list reference is kept, not copied, and a null list
	 * stays null.
	 */
	public SpendRecordResutlInfo(String totalFee, List<SpendRecordInfo> queryList) {
		super();
		this.totalFee = totalFee;
		this.queryList = queryList;
	}

	/**
	 * @return the queryList
	 */
	public List<SpendRecordInfo> getQueryList() {
		return queryList;
	}

	/**
	 * @return the totalFee
	 */
	public String getTotalFee() {
		return totalFee;
	}

	/**
	 * @param queryList
	 *            the queryList to set
	 */
	public void setQueryList(List<SpendRecordInfo> queryList) {
		this.queryList = queryList;
	}

	/**
	 * @param totalFee
	 *            the totalFee to set
	 */
	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	@Override
	public String toString() {
		return "SpendRecordResutlInfo [totalFee=" + totalFee + ", queryList="
				+ queryList + "]";
	}

}
