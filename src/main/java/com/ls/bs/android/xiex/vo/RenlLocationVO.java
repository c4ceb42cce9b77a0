/*
 * Holds one rental outlet as returned by the server: identity, contact, address, coordinates,
 * distance, car count and area data. Every field is a raw string with plain getters and setters
 * and no validation or conversion. RenlLocationInfoVO.putJson creates one instance per element of
 * its list array.
 */
package com.ls.bs.android.xiex.vo;

public class RenlLocationVO extends BaseVO{
	private String rtNo;       //网点编号
	private String rtName;      //网点名字
	private String rtTel;       //网点电话
	private String county;      //县
	private String countyName;
	private String city;        //市
	private String rtAddr;    //网点地址
	/**
	 * Coordinates stay text, so callers that plot or compare them must parse them and handle null
	 * or malformed values.
	 */
	private String rtLat;    //网点纬度
	private String rtLon;    //网点经度
	private String distance; // 对应点，车到网点的距离
	/**
	 * The car count is a string too, so any arithmetic on it needs parsing first.
	 */
	private String rtCarNum;// 网点汽车数量
	private String arerPoints;//网点面积信息
	/**
	 * Unlike distance, nothing here documents or derives length; it is only stored and returned.
	 */
	private String length;
	public String getArerPoints() {
		return arerPoints;
	}
	public String getCity() {
		return city;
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
	public String getLength() {
		return length;
	}
	public String getRtAddr() {
		return rtAddr;
	}
	public String getRtCarNum() {
		return rtCarNum;
	}
	public String getRtLat() {
		return rtLat;
	}
	public String getRtLon() {
		return rtLon;
	}
	public String getRtName() {
		return rtName;
	}
	public String getRtNo() {
		return rtNo;
	}
	public String getRtTel() {
		return rtTel;
	}
	public void setArerPoints(String arerPoints) {
		this.arerPoints = arerPoints;
	}
	public void setCity(String city) {
		this.city = city;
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
	public void setLength(String length) {
		this.length = length;
	}
	public void setRtAddr(String rtAddr) {
		this.rtAddr = rtAddr;
	}
	public void setRtCarNum(String rtCarNum) {
		this.rtCarNum = rtCarNum;
	}
	public void setRtLat(String rtLat) {
		this.rtLat = rtLat;
	}
	public void setRtLon(String rtLon) {
		this.rtLon = rtLon;
	}
	public void setRtName(String rtName) {
		this.rtName = rtName;
	}
	public void setRtNo(String rtNo) {
		this.rtNo = rtNo;
	}
	public void setRtTel(String rtTel) {
		this.rtTel = rtTel;
	}
	

}
