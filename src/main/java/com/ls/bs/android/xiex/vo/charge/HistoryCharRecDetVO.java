/*
 * Holds one charging-history record as plain text fields: energy, amount, charge time, pile
 * details, location, record number, plate and employee number. It declares no constructor and no
 * parsing or formatting code. Whatever builds it fills each field through its setter, and display
 * code reads the values back through the getters exactly as they were stored.
 */
package com.ls.bs.android.xiex.vo.charge;

/**
 * It extends no base class. Every field starts null and stays null until its setter is called.
 */
public class HistoryCharRecDetVO {
	
	/**
	 * Energy, amount and time are kept as raw strings, so any sum or comparison needs the caller
	 * to parse them first; nothing here checks their format.
	 */
	private String    	chargingPq;	// 	充电度数
	private String    	chargingAmt;	// 	充电金额
	private String    	chargeTime;  //充电时间
	private String   	powerNo	;	//电桩编码        
	/**
	 * The type code and its display name are separate fields with separate setters, and nothing
	 * keeps them consistent, so update both together.
	 */
	private String   	powerType	;	//电桩类型        
	private String   	powerTypeName	;	//电桩类型名称    
	private String   	powerAddr	;	//电桩地址        
	private String   	createTime	;	//交易时间        
	private String   	city	;	//市州            
	private String   	county	;	//区县            
	private String   	recordNo	;	//充电记录编号    
	private String   	licenseNo	;	//车牌号          
	private String   	employNo	;	//雇员号  
	private String   	powerName	;	//电桩名称 
	
	
	public String getChargeTime() {
		return chargeTime;
	}
	public String getChargingAmt() {
		return chargingAmt;
	}
	public String getChargingPq() {
		return chargingPq;
	}
	public String getCity() {
		return city;
	}
	public String getCounty() {
		return county;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getEmployNo() {
		return employNo;
	}
	public String getLicenseNo() {
		return licenseNo;
	}
	public String getPowerAddr() {
		return powerAddr;
	}
	public String getPowerName() {
		return powerName;
	}
	public String getPowerNo() {
		return powerNo;
	}
	public String getPowerType() {
		return powerType;
	}
	public String getPowerTypeName() {
		return powerTypeName;
	}
	public String getRecordNo() {
		return recordNo;
	}
	public void setChargeTime(String chargeTime) {
		this.chargeTime = chargeTime;
	}
	public void setChargingAmt(String chargingAmt) {
		this.chargingAmt = chargingAmt;
	}
	public void setChargingPq(String chargingPq) {
		this.chargingPq = chargingPq;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setCounty(String county) {
		this.county = county;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setEmployNo(String employNo) {
		this.employNo = employNo;
	}
	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}
	public void setPowerAddr(String powerAddr) {
		this.powerAddr = powerAddr;
	}
	public void setPowerName(String powerName) {
		this.powerName = powerName;
	}
	public void setPowerNo(String powerNo) {
		this.powerNo = powerNo;
	}
	public void setPowerType(String powerType) {
		this.powerType = powerType;
	}
	public void setPowerTypeName(String powerTypeName) {
		this.powerTypeName = powerTypeName;
	}
	public void setRecordNo(String recordNo) {
		this.recordNo = recordNo;
	}
	
}
