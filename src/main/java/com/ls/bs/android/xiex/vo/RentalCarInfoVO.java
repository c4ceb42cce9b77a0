/*
 * Turns a car search response into RentalCarInfoVO objects and builds the matching search request.
 * putJson walks the queryList array and lets the inherited setJson2Field fill each car's scalar
 * fields. It then attaches an image list from carImgList, a price list from priceList and the
 * response-wide leaseFlag. getPostJson is independent: it writes the caller's position, city,
 * mobile and rent type, plus fixed filters and paging, into a JSON string. All fields are strings
 * or lists with plain accessors.
 */
package com.ls.bs.android.xiex.vo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RentalCarInfoVO extends BaseVO{
	/**
	 * Position and distance are stored as received; no code here parses or computes them.
	 */
	private String autoLat;
	private String autoLon;
	private String distance;
	/*
	 * 1- 短租 2-预约
	 */
	private String rentType;
	/**
	 * 网点编号
	 */
	private String qcRtNo;
	/**
	 * 车牌号
	 */
	private String licenseNo;
	/**
	 * 车型
	 */
	private String autoModel;
	/**
	 * 车型编号
	 */
	private String autoModelNo;
	/**
	 * 地址
	 */
	private String addr;
	/**
	 * 油量
	 */
	private String carKm;
	/**
	 * 马力
	 */
	private String carPower;
	/**
	 * 变速箱类型
	 */
	private String gearBox;
	/**
	 * 车主联系电话
	 */
	private String ownerPhone;
	/**
	 * 排量
	 */
	private String engineType;
	/**
	 * 网点纬度
	 */
	private String rtLat;
	/**
	 * 网点经度
	 */
	private String rtLon;
	/**
	 * 车主名称
	 */
	private String ownerName;
	/**
	 * 车型描述
	 */
	private String modelName;
	/**
	 *方向盘信息(左右) 
	 */
	private String directionalFlag;
	private String loadNum;  //载客数量
	/**
	 * putJson overwrites this with the response root's value, so all cars from one response share
	 * it.
	 */
	private String leaseFlag;  //出租车标识（"0"不是，"1"是）
	private String loadWeight; //载重
	private String autoLevel; //车型档次
	private String reserveRentTime; //预约开始时间
	/**
	 * Holds one ImageVO per carImgList element, in array order; an empty array gives an empty,
	 * non-null list.
	 */
	private List<ImageVO> arrImageURL;
	
	/*
	 * 报价
	 */
	private List<RenlPriceListVO> arrPrices;
	public String getAddr() {
		return addr;
	}
	public List<ImageVO> getArrImageURL() {
		return arrImageURL;
	}
	public List<RenlPriceListVO> getArrPrices() {
		return arrPrices;
	}
	public String getAutoLat() {
		return autoLat;
	}
	public String getAutoLevel() {
		return autoLevel;
	}
	public String getAutoLon() {
		return autoLon;
	}
	public String getAutoModel() {
		return autoModel;
	}
	public String getAutoModelNo() {
		return autoModelNo;
	}
	public String getCarKm() {
		return carKm;
	}
	public String getCarPower() {
		return carPower;
	}
	public String getDirectionalFlag() {
		return directionalFlag;
	}
	public String getDistance() {
		return distance;
	}
	public String getEngineType() {
		return engineType;
	}
	public String getGearBox() {
		return gearBox;
	}
	public String getLeaseFlag() {
		return leaseFlag;
	}
	public String getLicenseNo() {
		return licenseNo;
	}
	public String getLoadNum() {
		return loadNum;
	}
	public String getLoadWeight() {
		return loadWeight;
	}
	public String getModelName() {
		return modelName;
	}
	public String getOwnerName() {
		return ownerName;
	}
	public String getOwnerPhone() {
		return ownerPhone;
	}
	public String getQcRtNo() {
		return qcRtNo;
	}
	public String getRentType() {
		return rentType;
	}
	public String getReserveRentTime() {
		return reserveRentTime;
	}
	public String getRtLat() {
		return rtLat;
	}
	public String getRtLon() {
		return rtLon;
	}
	public void setAddr(String addr) {
		this.addr = addr;
	}
	public void setArrImageURL(List<ImageVO> arrImageURL) {
		this.arrImageURL = arrImageURL;
	}
	public void setArrPrices(List<RenlPriceListVO> arrPrices) {
		this.arrPrices = arrPrices;
	}
	public void setAutoLat(String autoLat) {
		this.autoLat = autoLat;
	}
	public void setAutoLevel(String autoLevel) {
		this.autoLevel = autoLevel;
	}
	public void setAutoLon(String autoLon) {
		this.autoLon = autoLon;
	}
	public void setAutoModel(String autoModel) {
		this.autoModel = autoModel;
	}
	public void setAutoModelNo(String autoModelNo) {
		this.autoModelNo = autoModelNo;
	}
	public void setCarKm(String carKm) {
		this.carKm = carKm;
	}
	public void setCarPower(String carPower) {
		this.carPower = carPower;
	}
	public void setDirectionalFlag(String directionalFlag) {
		this.directionalFlag = directionalFlag;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public void setEngineType(String engineType) {
		this.engineType = engineType;
	}
	public void setGearBox(String gearBox) {
		this.gearBox = gearBox;
	}
	public void setLeaseFlag(String leaseFlag) {
		this.leaseFlag = leaseFlag;
	}
	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}
	public void setLoadNum(String loadNum) {
		this.loadNum = loadNum;
	}
	public void setLoadWeight(String loadWeight) {
		this.loadWeight = loadWeight;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}
	public void setOwnerPhone(String ownerPhone) {
		this.ownerPhone = ownerPhone;
	}
	public void setQcRtNo(String qcRtNo) {
		this.qcRtNo = qcRtNo;
	}
	public void setRentType(String rentType) {
		this.rentType = rentType;
	}
	public void setReserveRentTime(String reserveRentTime) {
		this.reserveRentTime = reserveRentTime;
	}
	public void setRtLat(String rtLat) {
		this.rtLat = rtLat;
	}
	public void setRtLon(String rtLon) {
		this.rtLon = rtLon;
	}
	/**
	 * Returns the cars parsed before any failure. A bad root or a missing queryList gives an empty
	 * list. An error inside the loop drops that car and all later ones but keeps the earlier ones.
	 * Never returns null.
	 */
	public static ArrayList<RentalCarInfoVO> putJson(String strJson){
		ArrayList<RentalCarInfoVO>rentalCarInfoList = new ArrayList<RentalCarInfoVO>();
		try {
			JSONObject jsonObject = new JSONObject(strJson);
			// Read once outside the loop and applied to every car at the end of its iteration.
			String leaseFlag =getString(jsonObject, "leaseFlag");
			JSONArray jsonArray = jsonObject.getJSONArray("queryList");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject json = jsonArray.getJSONObject(i);
				RentalCarInfoVO rentalCarInfoVO = new RentalCarInfoVO();
				setJson2Field(json, rentalCarInfoVO);
				// getJSONArray throws when carImgList is absent or not an array, so each car
				// element must carry it, even if empty.
				JSONArray json_url = json.getJSONArray("carImgList");
				List<ImageVO>imageVOs = new ArrayList<ImageVO>();
				for (int j = 0; j < json_url.length(); j++) {
					JSONObject json2 = json_url.getJSONObject(j);
					ImageVO imageVO = new ImageVO();
					setJson2Field(json2, imageVO);
					imageVOs.add(imageVO);
				}
				// priceList has the same requirement; both lists are created new for each car, so
				// cars never share list instances.
				JSONArray json_price = json.getJSONArray("priceList");
				List<RenlPriceListVO>renlPriceListVOs = new ArrayList<RenlPriceListVO>();
				for (int j = 0; j < json_price.length();j++) {
					JSONObject json2 = json_price.getJSONObject(j);
					RenlPriceListVO renlPriceListVO = new RenlPriceListVO();
					setJson2Field(json2, renlPriceListVO);
					renlPriceListVOs.add(renlPriceListVO);
				}
				rentalCarInfoVO.setArrPrices(renlPriceListVOs);
				rentalCarInfoVO.setArrImageURL(imageVOs);
				// Set after setJson2Field so the root value replaces anything copied from the car
				// element.
				rentalCarInfoVO.setLeaseFlag(leaseFlag);
				rentalCarInfoList.add(rentalCarInfoVO);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}catch(Exception e){e.printStackTrace();}
	return rentalCarInfoList;
	}

	/**
	 * Builds the search request body. Example: city "X", mobile "Y", a position and rentType "1"
	 * yield an object with those values plus county "", engineType "01", gearBox "02", pageNum
	 * "1", totalNum "10", empty startPrice and endPrice, and distance "50".
	 */
	public static String getPostJson(String rentType,String autoLat,String autoLon,String city,String mobile,String leaseFalg,String level) {
		String strJson = null;
		try {
			JSONObject jsonObject = new JSONObject();
			// org.json drops a key whose value is null, so a null argument leaves that key out
			// instead of sending null.
			jsonObject.put("city", city);
			jsonObject.put("county", "");
			jsonObject.put("mobile",mobile);
			jsonObject.put("positionLon", autoLon);
			jsonObject.put("positionLat", autoLat);
			jsonObject.put("rentType", rentType);
			jsonObject.put("engineType", "01");
			jsonObject.put("gearBox", "02");
			// pageNum and totalNum never vary with the arguments, so repeated calls send identical
			// paging.
			jsonObject.put("pageNum", "1");
			jsonObject.put("totalNum", "10");
			jsonObject.put("startPrice", "");
			jsonObject.put("endPrice", "");
			jsonObject.put("engineType", "01");
			//经过距离
			jsonObject.put("distance", "50");
			strJson = jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			// On failure the caller gets "{}" rather than null.
			strJson = new JSONObject().toString();
		}
		return strJson;
	}
}
