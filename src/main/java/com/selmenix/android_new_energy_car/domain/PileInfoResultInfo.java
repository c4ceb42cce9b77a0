/*
 * Turns a JSON reply about a charging pile into one result object. initJson first hands the raw
 * text to initoBJECTHead and gets back the top-level object. setJson2Field is then called on that
 * object and on each nested element. The code builds the two nested lists, guns and cars, with
 * their own sub-lists, one loop after another. Parsing stops at the first JSONException, and
 * whatever was already stored stays in the object that is returned.
 */
package com.selmenix.android_new_energy_car.domain;

import com.ls.bs.android.xiex.vo.BaseVO;
import com.ls.bs.android.xiex.vo.ImageVO;
import com.ls.bs.android.xiex.vo.RenlPriceListVO;
import com.ls.bs.android.xiex.vo.RentalCarInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 桩信息查询实体类
 * 
 */
public class PileInfoResultInfo extends BaseVO {
	
	private String appNo; //平台申请编号
	private String assetEquipType; //资产设备类型
	private String existsUndoAppFlag; //是否存在未完成订单
	private String rentCertStatus; //租赁证审核状态
	/**
	 * After initJson completes without an exception, this list is always non-null, possibly empty.
	 * Each gun's attachlist and periodslist are also non-null.
	 */
	private List<PileInfoByGunNo> gunList;//桩信息
	private List<RentalCarInfoVO> carList;//车辆信息
	
	/**
	 * Never returns null. On a JSONException the stack trace is printed and the partly filled
	 * result is returned. If gunList fails, neither list setter is reached. If carList fails,
	 * gunList is already set but carList is not.
	 */
	public static PileInfoResultInfo initJson(String json){
		PileInfoResultInfo result = new PileInfoResultInfo();
		JSONObject jsonobj = initoBJECTHead(result, json);
		try {
			// The top-level object goes through setJson2Field before the nested arrays are read,
			// so the later setGunList and setCarList calls overwrite anything it put in those two
			// fields.
			setJson2Field(jsonobj, result);
			
			//gunStatus 充电枪状态
			//parkNo 停车位编号
			//gunNo 充电枪编号
			//gunName 充电枪名称
			//dcPriceInfo 直流电单价
			//acPriceInfo 交流电单价
			//attachlist 服务费单价
			//periodslist 时段及费用
			JSONArray gunArray = new JSONArray();
			// A missing gunList key keeps the empty array, so the result gets an empty list rather
			// than null. A value that is not an array throws JSONException.
			if(jsonobj.has("gunList")){
				gunArray = jsonobj.getJSONArray("gunList");
			} 
			List<PileInfoByGunNo> gunList = new ArrayList<PileInfoByGunNo>();
			for (int i = 0; gunArray != null && i < gunArray.length(); i++) {
				PileInfoByGunNo gunInfo = new PileInfoByGunNo();
				JSONObject gunObj = gunArray.getJSONObject(i);
				setJson2Field(gunObj, gunInfo);
				
				//服务费单价
				List<Tariff> attach = new ArrayList<Tariff>();
				// The loop guard accepts a null from getJSONArray. Either null or an empty array
				// leaves this gun with an empty attachlist. Example: two guns, the first with
				// three attachlist entries and no periodslist, give a first gun with three tariffs
				// and zero periods.
				JSONArray attachArray = getJSONArray(gunObj, "attachlist");
				for (int j = 0; attachArray != null && j < attachArray.length(); j++) {
					Tariff tariff = new Tariff();
					JSONObject attachObj = attachArray.getJSONObject(j);
					setJson2Field(attachObj, tariff);
					attach.add(tariff);
				}
				gunInfo.setAttachlist(attach);
				
				//时段及费用
				JSONArray chargeAmtArray = getJSONArray(gunObj, "periodslist");
				List<ChargeAmt> amtList = new ArrayList<ChargeAmt>();
				for (int j = 0; chargeAmtArray != null && j < chargeAmtArray.length(); j++) {
					ChargeAmt amt = new ChargeAmt();
					JSONObject amtObj = chargeAmtArray.getJSONObject(j);
					setJson2Field(amtObj, amt);
					amtList.add(amt);
				}
				gunInfo.setPeriodslist(amtList);
				
				gunList.add(gunInfo);
			}
			// Set only after every gun has been parsed. An exception part-way through leaves the
			// result's gun list unset.
			result.setGunList(gunList);
			
			JSONArray carArray = new JSONArray();
			if(jsonobj.has("carList")){
				carArray = jsonobj.getJSONArray("carList");
			} 	
			
			List<RentalCarInfoVO> carList = new ArrayList<RentalCarInfoVO>();
			
			for (int i = 0; carArray != null && i < carArray.length(); i++) {
				RentalCarInfoVO carInfo = new RentalCarInfoVO();
				JSONObject carObj = carArray.getJSONObject(i);
				setJson2Field(carObj, carInfo);
				
				JSONArray imgArray = new JSONArray();
				// Unlike the gun sub-lists, these reads use has() and default to an empty array,
				// so a car without carImgList or priceList gets an empty list.
				if(carObj.has("carImgList")){
					imgArray = carObj.getJSONArray("carImgList");
				} 
				
				ArrayList<ImageVO> imgArrayList = new ArrayList<ImageVO>();
				for (int j = 0; j < imgArray.length(); j++) {
					ImageVO img = new ImageVO();
					JSONObject imgObj = imgArray.getJSONObject(j);
					setJson2Field(imgObj, img);
					imgArrayList.add(img);
				}
				
				JSONArray priceArray = new JSONArray();
				if(carObj.has("priceList")){
					priceArray = carObj.getJSONArray("priceList");
				} 
				
				ArrayList<RenlPriceListVO> priceArrayList = new ArrayList<RenlPriceListVO>();
				for(int j = 0;j < priceArray.length();j++){
					RenlPriceListVO priceTitem = new RenlPriceListVO();
					JSONObject priceTimeObj =  priceArray.getJSONObject(j);
					setJson2Field(priceTimeObj, priceTitem);
					priceArrayList.add(priceTitem);
				}
				
				// The priceList entries go to setArrPrices and the carImgList entries to
				// setArrImageURL, so the JSON keys and the setter names do not match.
				carInfo.setArrPrices(priceArrayList);
				carInfo.setArrImageURL(imgArrayList);
				carList.add(carInfo);
			}
			result.setCarList(carList);
			
		} catch (JSONException e) {
			// The error is only printed, so the caller cannot tell a failed parse from a reply
			// with no guns or cars.
			e.printStackTrace();
		}
		return result;
	}

	public String getAppNo() {
		return appNo;
	}

	public String getAssetEquipType() {
		return assetEquipType;
	}

	public List<RentalCarInfoVO> getCarList() {
		return carList;
	}

	public String getExistsUndoAppFlag() {
		return existsUndoAppFlag;
	}

	public List<PileInfoByGunNo> getGunList() {
		return gunList;
	}

	public String getRentCertStatus() {
		return rentCertStatus;
	}

	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}

	public void setAssetEquipType(String assetEquipType) {
		this.assetEquipType = assetEquipType;
	}

	public void setCarList(List<RentalCarInfoVO> carList) {
		this.carList = carList;
	}

	public void setExistsUndoAppFlag(String existsUndoAppFlag) {
		this.existsUndoAppFlag = existsUndoAppFlag;
	}

	public void setGunList(List<PileInfoByGunNo> gunList) {
		this.gunList = gunList;
	}

	public void setRentCertStatus(String rentCertStatus) {
		this.rentCertStatus = rentCertStatus;
	}

	
	
}
