/*
 * Holds one additional-service charge line of a prepayment quote: purchase type, time point, item
 * name and code, unit price, billing flag and a price unit. PrepAmtQryVO.putJson fills it, copying
 * the scalar fields from an attachChargeItems element and building the PriceUnitVO separately from
 * that element's nested priceUnit object.
 */
package com.ls.bs.android.xiex.vo.order;

import com.ls.bs.android.xiex.vo.BaseVO;

public class PrepAmtAttachListVO  extends BaseVO{
	 private  String  buyType         ;//	        购买类型                    
	 private  String  chargeTimePoint ;//	        收费时间                    
	 private  String  itemName        ;//	        收费项目名称                  
	 private  String  itemNo          ;//	        收费项目编码                  
	 private  String  price           ;//	        收费单价                    
	 /**
	  * Stays null until setPriceUnit runs, because the nested object is read separately from the
	  * scalar fields.
	  */
	 private  PriceUnitVO  priceUnit;
	 private  String  result          ;// 		是否计费	
	public String getBuyType() {
		return buyType;
	}
	public String getChargeTimePoint() {
		return chargeTimePoint;
	}
	public String getItemName() {
		return itemName;
	}
	public String getItemNo() {
		return itemNo;
	}
	public String getPrice() {
		return price;
	}
	
	public String getResult() {
		return result;
	}
	public void setBuyType(String buyType) {
		this.buyType = buyType;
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
