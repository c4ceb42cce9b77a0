/*
 * Holds one price entry, rent type and unit price, as unparsed strings; RentalCarInfoVO.putJson
 * builds one per priceList element.
 */
package com.ls.bs.android.xiex.vo;

public class RenlPriceListVO extends BaseVO{
	private String rentType;
	private String unitPrice;
	public String getRentType() {
		return rentType;
	}
	public String getUnitPrice() {
		return unitPrice;
	}
	public void setRentType(String rentType) {
		this.rentType = rentType;
	}
	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}
	
	

}
