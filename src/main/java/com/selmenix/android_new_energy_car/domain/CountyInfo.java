/*
 * Holds recommended charging point data for one county: area code and name, cluster number,
 * address, name, remark, phone and type, coordinates, distance, station type, and a list of
 * DotInfo points. It extends BaseVO from an outside package rather than ResultInfo. Coordinates
 * and distance are strings here, unlike the Double coordinates in ClusterPointInfo and DIYColony,
 * so callers must parse them before any numeric use.
 */
package com.selmenix.android_new_energy_car.domain;

import com.ls.bs.android.xiex.vo.BaseVO;

import java.util.List;

/**
 * 查询充电推荐点
 */
public class CountyInfo extends BaseVO{

	//地区编码
	private String county;
	//地区名称
	private String countyName;
	//集群编号
	private String colonyNo;
	//集群地址
	private String colonyAddr;
	//集群名称
	private String colonyName;
	//集群备注
	private String colonyRemark;
	//集群电话
	private String rtTel;
	//集群类型
	private String colonyType;
	//经度
	private String rtLon;
	//纬度
	private String rtLat;
	//距离
	private String distance;
	//电桩类型
	private String stationType;
	
	/**
	 * Recommended points under this county, set through the constructor or setQueryList.
	 */
	private List<DotInfo> queryList;

	public CountyInfo(){}
	
	/**
	 * Only county, countyName and the recommended points are assigned here, and every other field
	 * must be set afterwards.
	 */
	public CountyInfo(String county, String countyName, List<DotInfo> queryList) {
		super();
		this.county = county;
		this.countyName = countyName;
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

	public String getColonyType() {
		return colonyType;
	}

	public String getCounty() {
		return county;
	}

	public String getCountyName() {
		return countyName;
	}

	public String getDistance() {
		return distance;
	}

	public List<DotInfo> getQueryList() {
		return queryList;
	}

	/**
	 * Returns the raw text. Double.parseDouble on it throws NumberFormatException for empty or
	 * malformed text and NullPointerException when the value is null; the same applies to getRtLon
	 * and getDistance.
	 */
	public String getRtLat() {
		return rtLat;
	}

	public String getRtLon() {
		return rtLon;
	}

	public String getRtTel() {
		return rtTel;
	}

	public String getStationType() {
		return stationType;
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

	public void setColonyType(String colonyType) {
		this.colonyType = colonyType;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setQueryList(List<DotInfo> queryList) {
		this.queryList = queryList;
	}

	public void setRtLat(String rtLat) {
		this.rtLat = rtLat;
	}

	public void setRtLon(String rtLon) {
		this.rtLon = rtLon;
	}

	public void setRtTel(String rtTel) {
		this.rtTel = rtTel;
	}

	public void setStationType(String stationType) {
		this.stationType = stationType;
	}

	/**
	 * Prints only county, countyName and queryList. The cluster, coordinate, distance and station
	 * fields never appear, so two objects that differ only in those fields print the same.
	 */
	@Override
	public String toString() {
		return "CountyInfo [county=" + county + ", countyName=" + countyName
				+ ", queryList=" + queryList + "]";
	}
}
