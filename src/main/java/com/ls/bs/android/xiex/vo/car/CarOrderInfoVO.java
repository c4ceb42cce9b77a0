/*
 * Models one car rental order parsed from a JSON string. putJson creates an empty instance and
 * applies the response head and top-level fields. It then builds the nested image object, the
 * charge breakdown (a CarOrderDetListVO with attached-fee and deposit lists) and the time and
 * mileage rate lists, and attaches each one to the result. getJson builds a small request body
 * that carries only the order number. Every value is held as a String, and parse errors are
 * printed rather than thrown, so callers always get an object back, possibly only partly filled.
 */
package com.ls.bs.android.xiex.vo.car;

import com.ls.bs.android.xiex.vo.BaseVO;
import com.ls.bs.android.xiex.vo.order.PreAmtQryMilListVO;
import com.ls.bs.android.xiex.vo.order.PrepAmtAttachListVO;
import com.ls.bs.android.xiex.vo.order.PrepAmtDepositListVO;
import com.ls.bs.android.xiex.vo.order.PriceUnitVO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarOrderInfoVO extends BaseVO
{
	private static final long serialVersionUID = 1L;
	// 订单编号
	private String appNo;
	// 订单状态
	private String status;
	// 订单状态名称
	private String statusName;
	private String reletStatus;
	// 预计提车时间（页面显示用）
	private String prtrcTime;
	private String pttrcTime;
	// 车辆图片
	private CarOrderInfoImgListVO carImgList;
	// 提车网点编号
	private String qcRtNo;
	// 提车网点名称
	private String qcRtName;
	// 还车网点编号
	private String hcRtNo;
	// 还车网点名称
	private String hcRtName;
	// 独立预付金
	private String prepayTBal;
	// 积分抵扣金额
	private String pointsDedBal;
	// 优惠券抵扣
	private String couponDedBal;
	// 应付金额
	private String orderAmt;
	// 结算状态
	private String settleStatus;
	// 结算金额
	private String settleBal;
	// 车辆编号
	private String licenseNo;
	// 车型编号
	private String autoModelNo;
	// 车型名称
	private String autoModelName;
	// 车型图片URL
	private String autoModelImgUrl;
	// 订单模式  1：普通取还车2：预约取车3：免人工
	private String orderMode;
	// 租赁方式 1、短租 2、中长租
	private String rentType;
	//预约人纬度
	private String rtLat;
	//预约人经度
	private String rtLon;
	//是否取车
	private String rentStatus;
	//中长租实际总里程
	private String actualMile;

	private String payStatus;
	// 计时时段单价相关数组
	private ArrayList<PreAmtQryMilListVO> timeChargeItem;
	// 计里程时段单价相关数组
	private ArrayList<PreAmtQryMilListVO> rangeChargeItems;
	/**
	 * putJson builds this from the "prcChargeDetList" JSON object. It stores the object before it
	 * is complete and keeps filling the same instance, adding the deposit list last.
	 */
	private CarOrderDetListVO prcChargeDetList;
	/**
	 * putJson never assigns this, so it stays null unless setPrcDetListVO is called.
	 */
	private ArrayList<CarOrderInfoPrcDetListVO> prcDetListVO;

	/**
	 * Builds the body {"appNo": appNo}. On JSONException it prints the trace and returns an empty
	 * string instead of throwing.
	 */
	public static String getJson(String appNo)
	{
		try
		{
			JSONObject payAppObject = new JSONObject();
			payAppObject.put("appNo", appNo);
			return payAppObject.toString();
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		return "";
	}


	/**
	 * Parses mJson into a new CarOrderInfoVO: first the head and top-level fields, then the nested
	 * objects. Any exception stops parsing where it happens, is only printed, and the instance
	 * comes back with whatever was set before that point.
	 */
	public static CarOrderInfoVO putJson(String mJson)
	{
		CarOrderInfoVO result = new CarOrderInfoVO();
		try
		{
			JSONObject jsonObj = new JSONObject(mJson);
			//返回参数
			initReturnHead(result, jsonObj);
			// 返回参数赋值
			setJson2Field(jsonObj, result);

			// One image object is shared by every loop pass, so each carImgList element is applied
			// to it in turn. Only that single object is stored, however long the array is. If
			// getJSONArray yields null here, length() throws and parsing ends in the catch below.
			CarOrderInfoImgListVO carInfoImageVO = new CarOrderInfoImgListVO();
			JSONArray carImgArray = getJSONArray(jsonObj, "carImgList");
			// 循环赋值
			for (int i = 0; i < carImgArray.length(); i++)
			{
				JSONObject jsonObject = carImgArray.getJSONObject(i);
				// 图片信息赋值
				setJson2Field(jsonObject, carInfoImageVO);
			}
			result.setCarImgList(carInfoImageVO);

			// 扣款信息
			CarOrderDetListVO carOrderDetVO = new CarOrderDetListVO();
			// The outer prcChargeDetList object and then its nested mainChargeItem object are both
			// applied to the same CarOrderDetListVO, in that order.
			JSONObject prcChargeDetListObject = getJSONobject(jsonObj, "prcChargeDetList");
			setJson2Field(prcChargeDetListObject, carOrderDetVO);
			JSONObject mainChargeItemObject = getJSONobject(prcChargeDetListObject, "mainChargeItem");
			setJson2Field(mainChargeItemObject, carOrderDetVO);
			// The detail object is attached now and filled further below. The result holds the
			// same reference, so later setters on carOrderDetVO still show through
			// getPrcChargeDetList.
			result.setPrcChargeDetList(carOrderDetVO);
			// These three setters run after both setJson2Field calls, so their values replace
			// whatever those calls left in timeResult, minutes and meters.
			carOrderDetVO.setTimeResult(getString(mainChargeItemObject, "timeResult"));
			carOrderDetVO.setMinutes(getString(prcChargeDetListObject, "minutes"));
			carOrderDetVO.setMeters(getString(prcChargeDetListObject, "meters"));

			// 附加费用数组
			JSONArray attachChargeItemsArray = getJSONArray(prcChargeDetListObject, "attachChargeItems");
			// The list is created before the null check. When the array is null, the detail object
			// still receives an empty list rather than null.
			ArrayList<PrepAmtAttachListVO> attachChargeItemsList = new ArrayList<PrepAmtAttachListVO>();
			if (attachChargeItemsArray != null)
			{
				for (int i = 0; i < attachChargeItemsArray.length(); i++)
				{
					// Each fee item gets its own PriceUnitVO, built from that item's nested
					// priceUnit object.
					PrepAmtAttachListVO prepAmtAttachListVO = new PrepAmtAttachListVO();
					JSONObject attachChargeItemsObject = attachChargeItemsArray.getJSONObject(i);
					// 费用信息赋值
					setJson2Field(attachChargeItemsObject, prepAmtAttachListVO);
					PriceUnitVO priceUnitVO = new PriceUnitVO();
					JSONObject priceUnitObject = getJSONobject(attachChargeItemsObject, "priceUnit");
					setJson2Field(priceUnitObject, priceUnitVO);
					prepAmtAttachListVO.setPriceUnit(priceUnitVO);
					attachChargeItemsList.add(prepAmtAttachListVO);
				}

			}
			carOrderDetVO.setAttachChargeItems(attachChargeItemsList);

			// 押金信息数组
			ArrayList<PrepAmtDepositListVO> depositChargelist = new ArrayList<PrepAmtDepositListVO>();
			// This list is parsed here but attached to the detail object only at the end of the
			// method.
			JSONArray depositChargeItemsArray = getJSONArray(prcChargeDetListObject, "depositChargeItems");
			if (depositChargeItemsArray != null)
			{
				for (int i = 0; i < depositChargeItemsArray.length(); i++)
				{
					JSONObject depositChargeItemsObject = depositChargeItemsArray.getJSONObject(i);
					PrepAmtDepositListVO prepAmtDepositListVO = new PrepAmtDepositListVO();
					// 押金信息赋值
					setJson2Field(depositChargeItemsObject, prepAmtDepositListVO);
					PriceUnitVO priceUnitVO = new PriceUnitVO();
					JSONObject priceUnitObject = getJSONobject(depositChargeItemsObject, "priceUnit");
					setJson2Field(priceUnitObject, priceUnitVO);

					prepAmtDepositListVO.setPriceUnit(priceUnitVO);
					depositChargelist.add(prepAmtDepositListVO);
				}
			}

			// 计时费时段信息数组
			ArrayList<PreAmtQryMilListVO> timelist = new ArrayList<PreAmtQryMilListVO>();
			// The time-rate array sits three levels down, at
			// mainChargeItem.timeChargeItem.rangeChargeItems. If getJSONArray yields null,
			// length() throws and parsing ends, leaving the deposit list unattached.
			JSONObject timeChargeItemObject = getJSONobject(mainChargeItemObject, "timeChargeItem");
			JSONArray rangeChargeItemsArray = getJSONArray(timeChargeItemObject, "rangeChargeItems");
			for (int i = 0; i < rangeChargeItemsArray.length(); i++)
			{
				JSONObject rangeChargeItemsObject = rangeChargeItemsArray.getJSONObject(i);
				PreAmtQryMilListVO preAmtQryMilListVO = new PreAmtQryMilListVO();
				// 时段信息赋值
				setJson2Field(rangeChargeItemsObject, preAmtQryMilListVO);
				// Each rate item is filled first from the item itself and then from its nested
				// range object, both into the same PreAmtQryMilListVO.
				JSONObject rangeObject =  getJSONobject(rangeChargeItemsObject, "range");
				setJson2Field(rangeObject, preAmtQryMilListVO);
				
				PriceUnitVO priceUnitVO = new PriceUnitVO();
				JSONObject priceUnitObject = getJSONobject(rangeChargeItemsObject, "priceUnit");
				// 价格信息赋值
				setJson2Field(priceUnitObject, priceUnitVO);
				preAmtQryMilListVO.setPriceUnit(priceUnitVO);
				// price is set after the setJson2Field calls, so the value read here from the item
				// object is the one kept.
				preAmtQryMilListVO.setPrice(getString(rangeChargeItemsObject, "price"));
				timelist.add(preAmtQryMilListVO);
			}// ======================时段数组赋值完成
			// Stored on the order as timeChargeItem, not on the charge detail object.
			result.setTimeChargeItem(timelist);


			// 计里程时段信息数组
			ArrayList<PreAmtQryMilListVO> mileRangelist = new ArrayList<PreAmtQryMilListVO>();
			// Follows the same steps as the time loop, but under mainChargeItem.millChargeItem.
			// The resulting list is stored as the order's rangeChargeItems.
			JSONObject mileChargeItemObject = getJSONobject(mainChargeItemObject, "millChargeItem");
			JSONArray rangeChargeItemsArray1 = getJSONArray(mileChargeItemObject, "rangeChargeItems");
			for (int i = 0; i < rangeChargeItemsArray1.length(); i++)
			{
				JSONObject rangeChargeItemsObject = rangeChargeItemsArray1.getJSONObject(i);
				PreAmtQryMilListVO preAmtQryMilListVO = new PreAmtQryMilListVO();
				// 时段信息赋值
				setJson2Field(rangeChargeItemsObject, preAmtQryMilListVO);
				JSONObject rangeJsonObject =  getJSONobject(rangeChargeItemsObject, "range");
				setJson2Field(rangeJsonObject, preAmtQryMilListVO);
				
				PriceUnitVO priceUnitVO = new PriceUnitVO();
				JSONObject priceUnitObject = getJSONobject(rangeChargeItemsObject, "priceUnit");
				// 价格信息赋值
				setJson2Field(priceUnitObject, priceUnitVO);
				preAmtQryMilListVO.setPriceUnit(priceUnitVO);
				preAmtQryMilListVO.setPrice(getString(rangeChargeItemsObject, "price"));
				mileRangelist.add(preAmtQryMilListVO);
			}// ======================时段数组赋值完成

			result.setRangeChargeItems(mileRangelist);
			// Deposit items are attached last, through the CarOrderDetListVO reference stored
			// earlier.
			result.getPrcChargeDetList().setDepositChargeItems(depositChargelist);

		} catch (JSONException e)
		{
			// Both catch branches only print the trace and neither rethrows, so the method never
			// returns null.
			e.printStackTrace();
		}catch (Exception e) 
		{
			e.printStackTrace();
		}
		return result;
	}

	public String getActualMile() {
		return actualMile;
	}

	public String getAppNo() {
		return appNo;
	}

	public String getAutoModelImgUrl() {
		return autoModelImgUrl;
	}

	public String getAutoModelName() {
		return autoModelName;
	}

	public String getAutoModelNo() {
		return autoModelNo;
	}

	public CarOrderInfoImgListVO getCarImgList() {
		return carImgList;
	}

	public String getCouponDedBal() {
		return couponDedBal;
	}

	public String getHcRtName() {
		return hcRtName;
	}

	public String getHcRtNo() {
		return hcRtNo;
	}

	public String getLicenseNo() {
		return licenseNo;
	}

	public String getOrderAmt() {
		return orderAmt;
	}

	public String getOrderMode() {
		return orderMode;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public String getPointsDedBal() {
		return pointsDedBal;
	}

	public CarOrderDetListVO getPrcChargeDetList() {
		return prcChargeDetList;
	}

	public ArrayList<CarOrderInfoPrcDetListVO> getPrcDetListVO() {
		return prcDetListVO;
	}

	public String getPrepayTBal() {
		return prepayTBal;
	}

	public String getPrtrcTime() {
		return prtrcTime;
	}

	public String getPttrcTime() {
		return pttrcTime;
	}

	public String getQcRtName() {
		return qcRtName;
	}

	public String getQcRtNo() {
		return qcRtNo;
	}

	public ArrayList<PreAmtQryMilListVO> getRangeChargeItems() {
		return rangeChargeItems;
	}

	public String getReletStatus() {
		return reletStatus;
	}

	public String getRentStatus() {
		return rentStatus;
	}

	public String getRentType() {
		return rentType;
	}

	public String getRtLat() {
		return rtLat;
	}

	public String getRtLon() {
		return rtLon;
	}

	public String getSettleBal() {
		return settleBal;
	}

	public String getSettleStatus() {
		return settleStatus;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusName() {
		return statusName;
	}

	public ArrayList<PreAmtQryMilListVO> getTimeChargeItem() {
		return timeChargeItem;
	}

	public void setActualMile(String actualMile) {
		this.actualMile = actualMile;
	}

	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}

	public void setAutoModelImgUrl(String autoModelImgUrl) {
		this.autoModelImgUrl = autoModelImgUrl;
	}

	public void setAutoModelName(String autoModelName) {
		this.autoModelName = autoModelName;
	}

	public void setAutoModelNo(String autoModelNo) {
		this.autoModelNo = autoModelNo;
	}

	public void setCarImgList(CarOrderInfoImgListVO carImgList) {
		this.carImgList = carImgList;
	}

	public void setCouponDedBal(String couponDedBal) {
		this.couponDedBal = couponDedBal;
	}

	public void setHcRtName(String hcRtName) {
		this.hcRtName = hcRtName;
	}

	public void setHcRtNo(String hcRtNo) {
		this.hcRtNo = hcRtNo;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	public void setOrderAmt(String orderAmt) {
		this.orderAmt = orderAmt;
	}

	public void setOrderMode(String orderMode) {
		this.orderMode = orderMode;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public void setPointsDedBal(String pointsDedBal) {
		this.pointsDedBal = pointsDedBal;
	}

	public void setPrcChargeDetList(CarOrderDetListVO prcChargeDetList) {
		this.prcChargeDetList = prcChargeDetList;
	}

	public void setPrcDetListVO(ArrayList<CarOrderInfoPrcDetListVO> prcDetListVO) {
		this.prcDetListVO = prcDetListVO;
	}

	public void setPrepayTBal(String prepayTBal) {
		this.prepayTBal = prepayTBal;
	}

	public void setPrtrcTime(String prtrcTime) {
		this.prtrcTime = prtrcTime;
	}

	public void setPttrcTime(String pttrcTime) {
		this.pttrcTime = pttrcTime;
	}

	public void setQcRtName(String qcRtName) {
		this.qcRtName = qcRtName;
	}

	public void setQcRtNo(String qcRtNo) {
		this.qcRtNo = qcRtNo;
	}

	public void setRangeChargeItems(
			ArrayList<PreAmtQryMilListVO> rangeChargeItems) {
		this.rangeChargeItems = rangeChargeItems;
	}

	public void setReletStatus(String reletStatus) {
		this.reletStatus = reletStatus;
	}

	public void setRentStatus(String rentStatus) {
		this.rentStatus = rentStatus;
	}

	public void setRentType(String rentType) {
		this.rentType = rentType;
	}

	public void setRtLat(String rtLat) {
		this.rtLat = rtLat;
	}

	public void setRtLon(String rtLon) {
		this.rtLon = rtLon;
	}

	public void setSettleBal(String settleBal) {
		this.settleBal = settleBal;
	}

	public void setSettleStatus(String settleStatus) {
		this.settleStatus = settleStatus;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public void setTimeChargeItem(ArrayList<PreAmtQryMilListVO> timeChargeItem) {
		this.timeChargeItem = timeChargeItem;
	}

}
