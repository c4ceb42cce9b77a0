/*
 * Holds one deposit charge line of a prepayment quote. PrepAmtQryVO.putJson fills its fields from
 * a depositChargeItems element and sets priceUnit from that element's nested object.
 */
package com.ls.bs.android.xiex.vo.order;

/**
 * 押金
 *
 */
public class PrepAmtDepositListVO implements java.io.Serializable {
	
	private  String  chargeTimePoint ;  //			收费时间节点	
	private  String  itemName          ;//				收费项目名称		
	private  String  itemNo            ;//				收费项目编码 		
	/**
	 * Price stays as the reply's string; parse it before doing arithmetic.
	 */
	private  String  price             ;//				单价		
	private  String  result            ;//				是否计费		
	private  PriceUnitVO  priceUnit;	
	
	/**
	 * 收费时间节点	
	 */
	public String getChargeTimePoint() {
		return chargeTimePoint;
	}
	/**
	 * 收费项目名称
	 */
	public String getItemName() {
		return itemName;
	}
	/**
	 * 收费项目编码 
	 */
	public String getItemNo() {
		return itemNo;
	}
	
	/**
	 * 单价 
	 */
	public String getPrice() {
		return price;
	}

	/**
	 * 是否计费 
	 */
	public String getResult() {
		return result;
	}
	
	public void setChargeTimePoint(String chargeTimePoint) {
		this.chargeTimePoint = chargeTimePoint;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	
	
	public void setResult(String result) {
		this.result = result;
	}
	public PriceUnitVO getPriceUnit() {
		return priceUnit;
	}
	public void setPriceUnit(PriceUnitVO priceUnit) {
		this.priceUnit = priceUnit;
	}	 

}
