/*
 * Groups one location number, an order time, a start and end time, a flag string and a list of
 * ExistColony entries, all stored and returned by reference without checks or copies.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

public class ExistColonyListInfo  extends ResultInfo{

	
	private String colonyNo;//网点编号
	private String orderTime;//预约时间
	private String startTime;//开始时间
	private String endTime;//结束时间
	private String colonyTimeExists;//是否存在占用时段标志
	private List<ExistColony> detailList;//占用时间段列表
	
	public ExistColonyListInfo() {
	}

	/**
	 * startTime and endTime are adjacent String parameters, as are the others, so a swapped
	 * argument compiles unnoticed; super() only makes the implicit superclass call explicit.
	 */
	public ExistColonyListInfo(String colonyNo, String orderTime, String startTime, String endTime, String colonyTimeExists,
			List<ExistColony> detailList) {
		super();
		this.colonyNo = colonyNo;
		this.orderTime = orderTime;
		this.startTime = startTime;
		this.endTime = endTime;
		this.colonyTimeExists = colonyTimeExists;
		this.detailList = detailList;
	}

	public String getColonyNo() {
		return colonyNo;
	}

	public String getColonyTimeExists() {
		return colonyTimeExists;
	}

	/**
	 * Accessor names use the spelling Detaillist, so tools that derive bean property names from
	 * getters and setters see detaillist rather than the field name detailList; toString uses the
	 * detaillist label too.
	 */
	public List<ExistColony> getDetaillist() {
		return detailList;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setColonyNo(String colonyNo) {
		this.colonyNo = colonyNo;
	}

	public void setColonyTimeExists(String colonyTimeExists) {
		this.colonyTimeExists = colonyTimeExists;
	}

	public void setDetaillist(List<ExistColony> detailList) {
		this.detailList = detailList;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	@Override
	public String toString() {
		return "ExistColonyListInfo [colonyNo=" + colonyNo + ", orderTime="
				+ orderTime + ", startTime=" + startTime + ", endTime="
				+ endTime + ", colonyTimeExists=" + colonyTimeExists
				+ ", detaillist=" + detailList + "]";
	}

	
	
	
}
