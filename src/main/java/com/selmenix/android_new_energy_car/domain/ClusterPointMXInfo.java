/*
 * Describes one gathering period: start and end time strings and a participant count, also kept as
 * a string. It is Serializable with its own fixed serialVersionUID, so it can travel inside
 * ClusterPointInfo's queryList. The times are not parsed, so nothing here relates the end time to
 * the start time.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;

/*
 * 集群管理-聚集信息
 */
public class ClusterPointMXInfo implements Serializable{
	private static final long serialVersionUID = -7467181571928333143L;
	private String startTime;	//开始时间
	private String endTime;	//结束时间
	private String joinNumber;	//参与人数
	public ClusterPointMXInfo() {}
	public ClusterPointMXInfo(String startTime, String endTime,
			String joinNumber) {
		super();
		this.startTime = startTime;
		this.endTime = endTime;
		this.joinNumber = joinNumber;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getJoinNumber() {
		return joinNumber;
	}
	public String getStartTime() {
		return startTime;
	}
	
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setJoinNumber(String joinNumber) {
		this.joinNumber = joinNumber;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	@Override
	public String toString() {
		return "ClusterPointMXInfo [startTime=" + startTime + ", endTime="
				+ endTime + ", joinNumber=" + joinNumber + "]";
	}
}
