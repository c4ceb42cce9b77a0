/*
 * Holds the charge breakdown of a car rental order as strings: the amount of each part, a total,
 * lists of attached-fee and deposit items, and duration and distance figures.
 * CarOrderInfoVO.putJson builds one from the order's "prcChargeDetList" JSON object and its nested
 * "mainChargeItem" object, then stores it on the order. The class only holds the values; it does
 * no parsing or arithmetic.
 */
package com.ls.bs.android.xiex.vo.car;

import com.ls.bs.android.xiex.vo.BaseVO;
import com.ls.bs.android.xiex.vo.order.PrepAmtAttachListVO;
import com.ls.bs.android.xiex.vo.order.PrepAmtDepositListVO;

import java.util.ArrayList;

public class CarOrderDetListVO extends BaseVO
{
	/**
	 * CarOrderInfoVO.putJson sets this explicitly from the mainChargeItem object after both JSON
	 * objects have been applied to this instance.
	 */
	private String timeResult;//计时金额
	private String millResult;//计里程金额
	private String attachResult;//附加费用总金额（保险、超里程等）
	private String mainResult;//计次费金额
	private String depositResult;//押金金额
	/**
	 * Kept as text; nothing in this class checks that it matches the sum of the part amounts.
	 */
	private String result;// 总费用
	/**
	 * CarOrderInfoVO.putJson always assigns a new list here. The list stays empty when that JSON
	 * array comes back null, and each entry carries its own PriceUnitVO.
	 */
	private ArrayList<PrepAmtAttachListVO> attachChargeItems;
	/**
	 * Assigned only in the last step of CarOrderInfoVO.putJson. A failure in the time or mileage
	 * loops leaves it unset.
	 */
	private ArrayList<PrepAmtDepositListVO> depositChargeItems;
	private String chargeWay;// 付费方式
	private String mainChargeItem;// 主费用
	private String remark;// 预估标题说明
	/**
	 * putJson reads minutes and meters from the outer prcChargeDetList object, not from
	 * mainChargeItem.
	 */
	private String minutes;// 分钟
	private String meters;// 米
	private String priceUnitDesc;


	public ArrayList<PrepAmtAttachListVO> getAttachChargeItems() {
		return attachChargeItems;
	}
	public String getAttachResult() {
		return attachResult;
	}
	public String getChargeWay() {
		return chargeWay;
	}
	public ArrayList<PrepAmtDepositListVO> getDepositChargeItems() {
		return depositChargeItems;
	}
	public String getDepositResult() {
		return depositResult;
	}
	public String getMainChargeItem() {
		return mainChargeItem;
	}
	public String getMainResult() {
		return mainResult;
	}
	public String getMeters() {
		return meters;
	}
	public String getMillResult() {
		return millResult;
	}
	public String getMinutes() {
		return minutes;
	}
	public String getPriceUnitDesc() {
		return priceUnitDesc;
	}
	public String getRemark() {
		return remark;
	}
	public String getResult() {
		return result;
	}
	public String getTimeResult() {
		return timeResult;
	}
	public void setAttachChargeItems(
			ArrayList<PrepAmtAttachListVO> attachChargeItems) {
		this.attachChargeItems = attachChargeItems;
	}
	public void setAttachResult(String attachResult) {
		this.attachResult = attachResult;
	}
	public void setChargeWay(String chargeWay) {
		this.chargeWay = chargeWay;
	}
	public void setDepositChargeItems(
			ArrayList<PrepAmtDepositListVO> depositChargeItems) {
		this.depositChargeItems = depositChargeItems;
	}
	public void setDepositResult(String depositResult) {
		this.depositResult = depositResult;
	}
	public void setMainChargeItem(String mainChargeItem) {
		this.mainChargeItem = mainChargeItem;
	}
	public void setMainResult(String mainResult) {
		this.mainResult = mainResult;
	}
	public void setMeters(String meters) {
		this.meters = meters;
	}
	public void setMillResult(String millResult) {
		this.millResult = millResult;
	}
	public void setMinutes(String minutes) {
		this.minutes = minutes;
	}
	public void setPriceUnitDesc(String priceUnitDesc) {
		this.priceUnitDesc = priceUnitDesc;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public void setTimeResult(String timeResult) {
		this.timeResult = timeResult;
	}

}
