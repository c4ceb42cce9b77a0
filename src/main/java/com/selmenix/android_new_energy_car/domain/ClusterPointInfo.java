/*
 * Describes one gathering area: its number, name, address, remark, phone and coordinates, plus a
 * list of ClusterPointMXInfo records for it, layered on ResultInfo. The class implements
 * Serializable, so a whole instance, including its list, can pass through Java serialization. The
 * list's elements are Serializable too, but the List instance itself must also be serializable, or
 * writing fails with NotSerializableException. If ResultInfo is not Serializable, its fields are
 * not written, and on reading they are reset by its no-argument constructor.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;
import java.util.List;

/*
 * 集群管理-聚集区信息列表
 */
public class ClusterPointInfo extends ResultInfo implements Serializable{
	/**
	 * A fixed value lets data serialized by an earlier build still load after compatible field
	 * changes. Changing it makes previously written instances fail to load with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -8211598706627365581L;
	private String colonyNo;	//聚集区编号
	private String colonyName;	//聚集区名称
	private String colonyAddr;	//聚集区地址
	private String colonyRemark;	//聚集区备注
	private String rtTel;	//电话
	/**
	 * Longitude and latitude are boxed Doubles, so they can be null when a source omits them.
	 * Unboxing a null into a double throws NullPointerException.
	 */
	private Double rtLon;	//经度
	private Double rtLat;	//纬度
	private List<ClusterPointMXInfo> queryList;	//聚集信息集合
	public ClusterPointInfo() {}
	public ClusterPointInfo(String colonyNo, String colonyName,
			String colonyAddr, String colonyRemark, String rtTel,
			Double rtLon, Double rtLat, List<ClusterPointMXInfo> queryList) {
		super();
		this.colonyNo = colonyNo;
		this.colonyName = colonyName;
		this.colonyAddr = colonyAddr;
		this.colonyRemark = colonyRemark;
		this.rtTel = rtTel;
		this.rtLon = rtLon;
		this.rtLat = rtLat;
		this.queryList = queryList;
	}
	public String getColonyAddr() {
		return colonyAddr;
	}
	public String getColonyName() {
		return colonyName;
	}
	public String getColonyNo() {
		return colonyNo;
	}
	public String getColonyRemark() {
		return colonyRemark;
	}
	public List<ClusterPointMXInfo> getQueryList() {
		return queryList;
	}
	public Double getRtLat() {
		return rtLat;
	}
	public Double getRtLon() {
		return rtLon;
	}
	public String getRtTel() {
		return rtTel;
	}
	public void setColonyAddr(String colonyAddr) {
		this.colonyAddr = colonyAddr;
	}
	public void setColonyName(String colonyName) {
		this.colonyName = colonyName;
	}
	public void setColonyNo(String colonyNo) {
		this.colonyNo = colonyNo;
	}
	public void setColonyRemark(String colonyRemark) {
		this.colonyRemark = colonyRemark;
	}
	public void setQueryList(List<ClusterPointMXInfo> queryList) {
		this.queryList = queryList;
	}
	public void setRtLat(Double rtLat) {
		this.rtLat = rtLat;
	}
	public void setRtLon(Double rtLon) {
		this.rtLon = rtLon;
	}
	public void setRtTel(String rtTel) {
		this.rtTel = rtTel;
	}
	
	@Override
	public String toString() {
		return "ClusterPointInfo [colonyNo=" + colonyNo + ", colonyName="
				+ colonyName + ", colonyAddr=" + colonyAddr + ", colonyRemark="
				+ colonyRemark + ", rtTel=" + rtTel + ", rtLon=" + rtLon
				+ ", rtLat=" + rtLat + ", queryList=" + queryList + "]";
	}
}
