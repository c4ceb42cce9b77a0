/*
 * Carries one rental order as a plain Serializable value. It holds the application number, status
 * codes with their display names, vehicle type and model, pickup and return pile, pickup pile
 * coordinates and plate number. There is no behaviour beyond getters, setters and toString. Every
 * field is a string except the two coordinates, which are doubles.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;

/**
 * 租车订单
 */
public class RentOrderInfo implements Serializable{

	/**
	 * Fixed rather than computed, so adding or changing methods does not alter it and previously
	 * serialized instances still deserialize; removing or retyping fields can still make old data
	 * unreadable.
	 */
	private static final long serialVersionUID=5031623775101446104L;
	/**
	 * Shared key string, available both as this constant and through getSerKey, so code that
	 * stores an instance and code that reads it can agree on one name.
	 */
	public final static String SER_KEY="RentOrderInfo";
	//申请单编号
	private String appNo;
	//订单状态
	private String orderType;
	//申请时间
	private String applyTime;
	//租借模式
	private String orderMode;
	//租借类型
	private String rentType;
	//车型编号
	private String autoType;
	//车型名字
	private String autoTypeName;
	//车辆款号
	private String autoModel;
	//车辆款号名字
	private String autoModelName;
	//取车桩
	private String qcRtNo;
	//取车桩名字
	private String rtName;
	
	//取还车方式
	private String crwMode;
	//取还车方式名字
	private String crwModeName;
	//车牌号码
	private String licenseNo;
	//支付状态
	private String payStatus;
	//租借状态
	private String rentStatus;
	//租借状态名字
	private String rentStatusName;
	//取车桩经度
	private double rtLon;
	//取车桩纬度
	private double rtLat;
	//还车桩
	private String hcRtNo;
	//还车桩名字
	private String hcRtName;

	/**
	 * Leaves every string null and both coordinates at 0.0, so a bare instance reads as position
	 * 0,0 rather than as having no position.
	 */
	public RentOrderInfo(){
		
	}
	/**
	 * Takes all 21 fields in declaration order. With so many adjacent String parameters, swapping
	 * two arguments still compiles, so match the order carefully.
	 */
	public RentOrderInfo(String appNo,String orderType,String applyTime,String orderMode,String rentType,
			String autoType,String autoTypeName,String autoModel,String autoModelName,String qcRtNo,
			String rtName,String crwMode,String crwModeName,String licenseNo,String payStatus,String rentStatus,
			String rentStatusName,double rtLon,double rtLat,String hcRtNo,String hcRtName){
		this.appNo=appNo;
		this.orderType=orderType;
		this.applyTime=applyTime;
		this.orderMode=orderMode;
		this.rentType=rentType;
		this.autoType=autoType;
		this.autoTypeName=autoTypeName;
		this.autoModel=autoModel;
		this.autoModelName=autoModelName;
		this.qcRtNo=qcRtNo;
		this.rtName=rtName;
		this.crwMode=crwMode;
		this.crwModeName=crwModeName;
		this.licenseNo=licenseNo;
		this.payStatus=payStatus;
		this.rentStatus=rentStatus;
		this.rentStatusName=rentStatusName;
		this.rtLon=rtLon;
		this.rtLat=rtLat;
		this.hcRtNo=hcRtNo;
		this.hcRtName=hcRtName;
	}

	public static String getSerKey(){
		return SER_KEY;
	}

	/**
	 * Static copy of serialVersionUID for callers; it plays no part in serialization itself.
	 */
	public static long getSerialversionuid(){
		return serialVersionUID;
	}

	public String getAppNo(){
		return appNo;
	}

	public String getApplyTime(){
		return applyTime;
	}

	public String getAutoModel(){
		return autoModel;
	}

	public String getAutoModelName(){
		return autoModelName;
	}

	public String getAutoType(){
		return autoType;
	}

	public String getAutoTypeName(){
		return autoTypeName;
	}

	public String getCrwMode(){
		return crwMode;
	}

	public String getCrwModeName(){
		return crwModeName;
	}

	public String getHcRtName(){
		return hcRtName;
	}

	public String getHcRtNo(){
		return hcRtNo;
	}

	public String getLicenseNo(){
		return licenseNo;
	}

	public String getOrderMode(){
		return orderMode;
	}

	public String getOrderType(){
		return orderType;
	}

	public String getPayStatus(){
		return payStatus;
	}

	public String getQcRtNo(){
		return qcRtNo;
	}

	public String getRentStatus(){
		return rentStatus;
	}

	public String getRentStatusName(){
		return rentStatusName;
	}

	public String getRentType(){
		return rentType;
	}

	/**
	 * Latitude and longitude belong to the pickup pile in qcRtNo; the return pile has no
	 * coordinates in this class.
	 */
	public double getRtLat(){
		return rtLat;
	}

	public double getRtLon(){
		return rtLon;
	}

	public String getRtName(){
		return rtName;
	}

	public void setAppNo(String appNo){
		this.appNo=appNo;
	}

	public void setApplyTime(String applyTime){
		this.applyTime=applyTime;
	}

	public void setAutoModel(String autoModel){
		this.autoModel=autoModel;
	}

	public void setAutoModelName(String autoModelName){
		this.autoModelName=autoModelName;
	}

	public void setAutoType(String autoType){
		this.autoType=autoType;
	}

	public void setAutoTypeName(String autoTypeName){
		this.autoTypeName=autoTypeName;
	}

	public void setCrwMode(String crwMode){
		this.crwMode=crwMode;
	}

	public void setCrwModeName(String crwModeName){
		this.crwModeName=crwModeName;
	}

	/**
	 * The return pile is kept apart from the pickup pile in qcRtNo and rtName, and the two may
	 * differ.
	 */
	public void setHcRtName(String hcRtName){
		this.hcRtName=hcRtName;
	}

	public void setHcRtNo(String hcRtNo){
		this.hcRtNo=hcRtNo;
	}

	public void setLicenseNo(String licenseNo){
		this.licenseNo=licenseNo;
	}

	public void setOrderMode(String orderMode){
		this.orderMode=orderMode;
	}

	public void setOrderType(String orderType){
		this.orderType=orderType;
	}

	public void setPayStatus(String payStatus){
		this.payStatus=payStatus;
	}

	/**
	 * Pickup pile number; its display name is held in rtName.
	 */
	public void setQcRtNo(String qcRtNo){
		this.qcRtNo=qcRtNo;
	}

	public void setRentStatus(String rentStatus){
		this.rentStatus=rentStatus;
	}

	public void setRentStatusName(String rentStatusName){
		this.rentStatusName=rentStatusName;
	}

	public void setRentType(String rentType){
		this.rentType=rentType;
	}

	public void setRtLat(double rtLat){
		this.rtLat=rtLat;
	}

	public void setRtLon(double rtLon){
		this.rtLon=rtLon;
	}

	public void setRtName(String rtName){
		this.rtName=rtName;
	}

	@Override
	public String toString(){
		// Includes all 21 fields, with coordinates printed as doubles, e.g. rtLon=0.0 on a bare
		// instance.
		return "RentOrderInfo [appNo="+appNo+", orderType="+orderType+", applyTime="+applyTime+", orderMode="+orderMode+", rentType="+rentType+", autoType="+autoType+", autoTypeName="+autoTypeName+", autoModel="+autoModel+", autoModelName="+autoModelName+", qcRtNo="+qcRtNo+", rtName="+rtName+", crwMode="+crwMode+", crwModeName="+crwModeName+", licenseNo="+licenseNo+", payStatus="+payStatus+", rentStatus="+rentStatus+", rentStatusName="+rentStatusName+", rtLon="+rtLon+", rtLat="+rtLat+", hcRtNo="+hcRtNo+", hcRtName="+hcRtName+"]";
	}
}
