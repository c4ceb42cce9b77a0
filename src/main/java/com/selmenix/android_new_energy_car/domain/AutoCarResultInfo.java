/*
 * Holds one location on top of ResultInfo: its id, name, address, remark, phone, coordinates,
 * image URL and file name, a length value, city and county, the AutoCarInfo vehicle types offered
 * there, and three presence flags for cars, buses and trucks. The flags have their own setters,
 * and nothing in this class derives them from queryList, so whoever fills the list keeps them in
 * step. All values are stored as given, with no checks.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;
import java.util.List;

public class AutoCarResultInfo extends ResultInfo implements Serializable{
	public static final String SER_KEY = "AutoCarResultInfo";
	private static final long serialVersionUID = 3536148805632853330L;
	/** 桩体坐标Id */
	private String colonyNo;
	/** 桩体名称 */
	private String colonyName;
	/** 桩体地址 */
	private String colonyAddr;
	/** 桩描述 */
	private String colonyRemark;
	/** 联系电话 */
	private String rtTel;
	/** 经度 */
	private Double rtLon;
	/** 纬度 */
	private Double rtLat;
	/** 桩体图片地址 */
	private String colonyImgUrl;
	/** 桩体图片文件名 */
	private String fileName;
	/**
	 * Kept as text with no unit stated in this code, so callers parse it themselves.
	 */
	private String length;
	private String city;
	private String county;
	private List<AutoCarInfo> queryList;
	/** 是否有普通车 */
	private boolean isHaveCar;
	/** 是否有公交车 */
	private boolean isHaveBus;
	/** 是否有货车 */
	private boolean isHaveTruck;

	public AutoCarResultInfo() {
	}

	/**
	 * Leaves city and county null and the three flags false; queryList is stored by reference, not
	 * copied.
	 */
	public AutoCarResultInfo(String colonyNo, String colonyName,
			String colonyAddr, String colonyRemark, String rtTel,
			Double rtLon, Double rtLat, String colonyImgUrl, String fileName,
			String length, List<AutoCarInfo> queryList) {
		this.colonyNo = colonyNo;
		this.colonyName = colonyName;
		this.colonyAddr = colonyAddr;
		this.colonyRemark = colonyRemark;
		this.rtTel = rtTel;
		this.rtLon = rtLon;
		this.rtLat = rtLat;
		this.colonyImgUrl = colonyImgUrl;
		this.fileName = fileName;
		this.length = length;
		this.queryList = queryList;
	}

	public String getCity() {
		return city;
	}

	

	public String getColonyAddr() {
		return colonyAddr;
	}

	public String getColonyImgUrl() {
		return colonyImgUrl;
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

	public String getCounty() {
		return county;
	}

	public String getFileName() {
		return fileName;
	}

	public String getLength() {
		return length;
	}

	public List<AutoCarInfo> getQueryList() {
		return queryList;
	}

	/**
	 * Boxed Double that is null when unset; unboxing it to a double then throws
	 * NullPointerException.
	 */
	public Double getRtLat() {
		return rtLat;
	}

	public Double getRtLon() {
		return rtLon;
	}

	public String getRtTel() {
		return rtTel;
	}

	/**
	 * Accessors follow the JavaBeans boolean pattern isHaveBus and setHaveBus, so bean-based
	 * mappers see a property named haveBus. The flags start false, so a result that never called
	 * the setters reports no cars, buses or trucks.
	 */
	public boolean isHaveBus() {
		return isHaveBus;
	}

	public boolean isHaveCar() {
		return isHaveCar;
	}

	public boolean isHaveTruck() {
		return isHaveTruck;
	}

	

	public void setCity(String city) {
		this.city = city;
	}
	

	public void setColonyAddr(String colonyAddr) {
		this.colonyAddr = colonyAddr;
	}

	public void setColonyImgUrl(String colonyImgUrl) {
		this.colonyImgUrl = colonyImgUrl;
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

	public void setCounty(String county) {
		this.county = county;
	}

	

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	

	public void setHaveBus(boolean isHaveBus) {
		this.isHaveBus = isHaveBus;
	}

	public void setHaveCar(boolean isHaveCar) {
		this.isHaveCar = isHaveCar;
	}

	public void setHaveTruck(boolean isHaveTruck) {
		this.isHaveTruck = isHaveTruck;
	}




	public void setLength(String length) {
		this.length = length;
	}

	public void setQueryList(List<AutoCarInfo> queryList) {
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
		// Leaves out ResultInfo's fields. Each AutoCarInfo in queryList prints as Object's default
		// text, because that class defines no toString.
		return "AutoCarResultInfo [colonyNo=" + colonyNo + ", colonyName="
				+ colonyName + ", colonyAddr=" + colonyAddr
				+ ", colonyRemark=" + colonyRemark + ", rtTel=" + rtTel
				+ ", rtLon=" + rtLon + ", rtLat=" + rtLat + ", colonyImgUrl="
				+ colonyImgUrl + ", fileName=" + fileName + ", length="
				+ length + ", city=" + city + ", county=" + county
				+ ", queryList=" + queryList + ", isHaveCar=" + isHaveCar
				+ ", isHaveBus=" + isHaveBus + ", isHaveTruck=" + isHaveTruck
				+ "]";
	}

}
