/*
 * Serializable description of one vehicle type: type, brand, model and spec codes each paired with
 * a display name, plus passenger and load capacity, a stock count, coordinates, a location name,
 * id and address, and lists of tariffs and images. Fields are stored exactly as given, with no
 * conversion or checks. The long constructor fills every field except tariffList, which only
 * setTariffList assigns. No toString is defined, so printing an instance shows Object's default
 * class-and-hash text.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;
import java.util.List;

public class AutoCarInfo implements Serializable{
	
	/**
	 * A public key string holding the class name. The serialVersionUID below is fixed so Java
	 * deserialization keeps accepting instances written before later edits to the class.
	 */
	public static final String SER_KEY = "AutoCarInfo";
	private static final long serialVersionUID = 4187781745459938735L;
	private String autoType;
	/** 车辆属性名称 */
	private String autoTypeName;
	/** 车辆品牌 */
	private String autoBrand;
	/** 车辆品牌名称 */
	private String autoBrandName;
	/** 车型 */
	private String autoModel;
	/** 车型名称 */
	private String autoModelName;
	/** 档次 */
	private String autoSpec;
	/** 档次名称 */
	private String autoSpecName;

	/** 载客数(公交车) */
	private String loadNum;
	/** 载重(货车) */
	private String loadWeight;
	/** 总库 */
	private String autoNum;
	/** 经度 */
	private Double rtLon;
	/** 纬度 */
	private Double rtLat;
	/** 桩体名称 */
	private String colonyName;
	/** 坐标Id */
	private String colonyNo;
	/** 桩桩体地址 */
	private String colonyAddr;
	/**
	 * Serializing an instance writes both lists, so it throws NotSerializableException if either
	 * list holds an element that is not Serializable. AutoCarImgInfo elements are Serializable.
	 */
	private List<AutoTariff> tariffList;// 价格信息
	private List<AutoCarImgInfo> carImgList;

	public AutoCarInfo() {
	}

	/**
	 * Stores the caller's list reference for carImgList rather than a copy, so later changes the
	 * caller makes to that list show through this object.
	 */
	public AutoCarInfo(String autoType, String autoTypeName, String autoBrand,
			String autoBrandName, String autoModel, String autoModelName,
			String autoSpec, String autoSpecName, String loadNum,
			String loadWeight, String autoNum, Double rtLon, Double rtLat,
			String colonyName, String colonyNo, String colonyAddr,
			List<AutoCarImgInfo> carImgList,
			List<AutoCarPriceRecordInfo> autoCarPriceRecordList) {
		super();
		this.autoType = autoType;
		this.autoTypeName = autoTypeName;
		this.autoBrand = autoBrand;
		this.autoBrandName = autoBrandName;
		this.autoModel = autoModel;
		this.autoModelName = autoModelName;
		this.autoSpec = autoSpec;
		this.autoSpecName = autoSpecName;
		this.loadNum = loadNum;
		this.loadWeight = loadWeight;
		this.autoNum = autoNum;
		this.rtLon = rtLon;
		this.rtLat = rtLat;
		this.colonyName = colonyName;
		this.colonyNo = colonyNo;
		this.colonyAddr = colonyAddr;
		this.carImgList = carImgList;
	}

	public String getAutoBrand() {
		return autoBrand;
	}

	public String getAutoBrandName() {
		return autoBrandName;
	}

	public String getAutoModel() {
		return autoModel;
	}

	public String getAutoModelName() {
		return autoModelName;
	}

	public String getAutoNum() {
		return autoNum;
	}

	public String getAutoSpec() {
		return autoSpec;
	}

	public String getAutoSpecName() {
		return autoSpecName;
	}

	public String getAutoType() {
		return autoType;
	}

	public String getAutoTypeName() {
		return autoTypeName;
	}

	public List<AutoCarImgInfo> getCarImgList() {
		return carImgList;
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

	public String getLoadNum() {
		return loadNum;
	}

	public String getLoadWeight() {
		return loadWeight;
	}

	public void getPostJson() {
	}



	/**
	 * Returns a boxed Double that is null when no coordinate was set; assigning it to a double
	 * then throws NullPointerException.
	 */
	public Double getRtLat() {
		return rtLat;
	}

	public Double getRtLon() {
		return rtLon;
	}

	public List<AutoTariff> getTariffList() {
		return tariffList;
	}

	public void setAutoBrand(String autoBrand) {
		this.autoBrand = autoBrand;
	}

	public void setAutoBrandName(String autoBrandName) {
		this.autoBrandName = autoBrandName;
	}

	public void setAutoModel(String autoModel) {
		this.autoModel = autoModel;
	}

	public void setAutoModelName(String autoModelName) {
		this.autoModelName = autoModelName;
	}

	public void setAutoNum(String autoNum) {
		this.autoNum = autoNum;
	}

	public void setAutoSpec(String autoSpec) {
		this.autoSpec = autoSpec;
	}

	public void setAutoSpecName(String autoSpecName) {
		this.autoSpecName = autoSpecName;
	}

	public void setAutoType(String autoType) {
		this.autoType = autoType;
	}

	public void setAutoTypeName(String autoTypeName) {
		this.autoTypeName = autoTypeName;
	}

	public void setCarImgList(List<AutoCarImgInfo> carImgList) {
		this.carImgList = carImgList;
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

	public void setLoadNum(String loadNum) {
		this.loadNum = loadNum;
	}

	public void setLoadWeight(String loadWeight) {
		this.loadWeight = loadWeight;
	}

	public void setRtLat(Double rtLat) {
		this.rtLat = rtLat;
	}

	public void setRtLon(Double rtLon) {
		this.rtLon = rtLon;
	}

	public void setTariffList(List<AutoTariff> tariffList) {
		this.tariffList = tariffList;
	}


}
